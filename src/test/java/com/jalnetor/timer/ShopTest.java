/*
 * Checks the shop: earned specials buy and equip the first character, which survives a relaunch
 * and changes the next run; too few specials buy nothing; opened from the game-over panel, the
 * shop returns input to the run.
 */
package com.jalnetor.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import org.junit.Test;

/** The shop, from the menu and from the game-over panel. */
public class ShopTest extends Harness {
	/** A run that earned 12 specials and ended. */
	Game earned() {
		Game g = play();
		g.specialScore = 12;
		g.gameover();
		return g;
	}

	@Test
	public void buyEquipAndPlayAsTheCharacterKeptAfterARestart() {
		earned();
		restart();
		launch();
		toMenu();
		Upgrade upg = run.loader.upg;
		click(120, 120);
		assertSame(upg, processor);
		// Card 1 spans x 320..470 and y 250..370, so 395,310 hits it; it costs 5, leaving 12 - 5 =
		// 7 specials.
		click(395, 310);
		assertEquals(1, upg.payed[0]);
		assertEquals(7, game().specialScore);
		assertEquals(1, Gdx.app.getPreferences("yuit2").getInteger("up1"));
		// A second click on a bought card equips it instead of buying again.
		click(395, 310);
		assertTrue(upg.equiped);
		// x 50 is left of the panel's edge at 100, which closes the shop.
		click(50, 250);
		assertSame(run.loader, processor);
		Game g = play();
		assertEquals(400, g.setVelX, 0);
		assertSame(g.runSJ, g.run);
		assertFalse(g.henshin.isComplete());
		restart();
		launch();
		toMenu();
		assertEquals(1, run.loader.upg.payed[0]);
		assertEquals(7, game().specialScore);
	}

	@Test
	public void tooFewSpecialsBuyNothing() {
		toMenu();
		game().specialScore = 3;
		click(120, 120);
		// 3 is below card 1's price of 5, so nothing is bought and nothing can be equipped.
		click(395, 310);
		assertEquals(0, run.loader.upg.payed[0]);
		assertEquals(3, game().specialScore);
		click(395, 310);
		assertFalse(run.loader.upg.equiped);
	}

	@Test
	public void fromTheGameOverPanelAndBackToRetry() {
		Game g = earned();
		toPanel();
		click(120, 115);
		Upgrade upg = run.loader.upg;
		assertSame(upg, processor);
		assertTrue(upg.retryMode);
		frames(0.1f);
		click(395, 310);
		click(395, 310);
		click(50, 250);
		assertFalse(upg.retryMode);
		assertTrue(running());
		click(397, 246);
		assertFalse(g.gameover);
		assertEquals(400, g.setVelX, 0);
	}
}
