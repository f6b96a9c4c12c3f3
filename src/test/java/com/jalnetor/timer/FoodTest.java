/*
 * Drives food through real frames: wave food set on the player is eaten and grows it, a type 13
 * special counts only as shop currency, food that reaches the ground leaves unscored, and the car
 * feeds once until a retry resets it.
 */
package com.jalnetor.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Food waves, eating, specials and the Eatable. */
public class FoodTest extends Harness {
	@Test
	public void foodFromAWaveIsEatenAndTheMonsterGrows() {
		Game g = play();
		frames(1.2f);
		Eating e = first(Eating.class);
		assertNotNull("the first food wave falls about 1 s in", e);
		e.x = g.posX;
		e.y = g.posY + 10;
		// 0.02 s steps two frames, since frames loops while i < 1.2, and the first of them already
		// finds the overlap.
		frames(0.02f);
		assertNull(e.getParent());
		assertEquals(5, g.score);
		// A starting size of 90 plus the 2 from feed gives 92, and fatcenter is 92/2 = 46.
		assertEquals(92, g.fat);
		assertEquals(46, g.fatcenter);
		assertEquals(1, g.eatedNumber);
		assertTrue(g.bal);
	}

	@Test
	public void aSpecialFillsTheShopCurrencyNotTheWeight() {
		Game g = play();
		Eating e = new Eating(g);
		e.create(13, g.posX, g.posY);
		run.loader.second.addActor(e);
		frames(0.02f);
		assertEquals(1, g.specialScore);
		assertEquals(0, g.score);
	}

	@Test
	public void foodThatReachesTheGroundLeaves() {
		Game g = play();
		g.verticalTree();
		Eating e = first(Eating.class);
		e.x = g.posX + 300;
		// Falling at 100 a second, y 50 drops below 40 within 0.2 s, and 300 units aside it never
		// touches the player.
		e.y = 50;
		frames(0.2f);
		assertNull(e.getParent());
		assertEquals(0, g.score);
	}

	@Test
	public void theFifthItemOfAWaveHasItsOwnColumnAndSpeed() {
		Game g = play();
		g.vertical2();
		Eating fifth = (Eating)run.loader.second.getChildren().peek();
		assertEquals(g.random5, fifth.x, 0);
		assertEquals(130, fifth.vel, 0);
	}

	@Test
	public void theEatableIsEatenOncePerRun() {
		Game g = play();
		g.posX = 600;
		frames(0.02f);
		assertTrue(g.eatable.eaten);
		assertEquals(5, g.score);
		frames(0.5f);
		assertEquals(5, g.score);
		g.gameover();
		toPanel();
		click(397, 246);
		assertFalse(g.eatable.eaten);
		assertEquals(600, g.eatable.x, 0);
	}
}
