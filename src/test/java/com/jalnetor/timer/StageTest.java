/*
 * Opens spawn stages directly and checks what they bring: people to eat, an armed enemy whose shot
 * a jump clears, the news ticker, and over stages 1 to 30 every spawner type plus the town's
 * events.
 */
package com.jalnetor.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Actor;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/** Spawn stages: heavy landings, people, armed enemies, the news helicopter and the town's events. */
public class StageTest extends Harness {
	/** The heavy landing that opens stage n. */
	void stage(Game g, int n) {
		// shakeL set to n - 1 with shakeN at shakeTrigger lets the next frames open stage n, as
		// five heavy landings open stage 1.
		g.shakeL = n - 1;
		g.shakeN = g.shakeTrigger;
		frames(0.02f);
	}

	@Test
	public void heavyLandingsOpenTheFirstStage() {
		Game g = play();
		g.fat = 140;
		for(int i = 0; i < 5; i++) {
			key(Keys.UP);
			frames(0.7f);
		}
		assertEquals(1, g.shakeL);
		assertEquals(1, count(People.class));
		assertTrue(g.shakeTrigger >= 8);
	}

	@Test
	public void peopleComeOutOfTheDoorAndCanBeEaten() {
		Game g = play();
		stage(g, 1);
		People p = first(People.class);
		frames(1.1f);
		assertTrue(p.x < 1000);
		p.x = g.posX;
		frames(0.02f);
		assertNull(p.getParent());
		assertEquals(5, g.score);
		assertEquals(92, g.fat);
	}

	@Test
	public void aShotEndsTheRunUnlessAJumpClearsIt() {
		Game g = play();
		stage(g, 8);
		Weapon w = first(Weapon2.class);
		frames(1.1f);
		// timeFire at rate makes the next frame fire; with UP held, the jump lets the shot pass
		// below.
		w.timeFire = w.rate;
		processor.keyDown(Keys.UP);
		frames(0.6f);
		processor.keyUp(Keys.UP);
		assertTrue(w.bulletX < g.posX);
		frames(1);
		assertEquals(0, w.bulletVel, 0);
		assertFalse(g.gameover);
		// A second shot with the player on the ground hits, and with no extra life it ends the
		// run.
		w.timeFire = w.rate;
		frames(0.5f);
		assertTrue(g.gameover);
	}

	@Test
	public void theNewsTickerCrossesTheScreenAndClears() {
		Game g = play();
		g.extraLife = 1000;
		stage(g, 10);
		for(int i = 0; i < 600 && !g.thereIsNews; i++) run.render();
		assertEquals("MONSTER APPEARED OUT OF NOWHERE! STAY AT HOME!", g.messageNews);
		float x = g.xnews;
		frames(0.5f);
		assertTrue(g.xnews < x);
		for(int i = 0; i < 1200 && g.thereIsNews; i++) run.render();
		assertFalse(g.thereIsNews);
		assertEquals(800, g.xnews, 0);
		// Climbing from 380 to 650 at 150 a second takes 1.8 s, so within 4 s the helicopter
		// leaves the stage.
		frames(4);
		assertEquals(0, count(Air.class));
	}

	@Test
	public void everyStageRuns() {
		Game g = play();
		// Plenty of extra lives keep shots and hazards from ending the run across all 30 stages.
		g.extraLife = 100000;
		Set<Class<?>> seen = new HashSet<>();
		for(int n = 1; n <= 30; n++) {
			stage(g, n);
			for(Actor a : run.loader.second.getChildren()) seen.add(a.getClass());
			frames(0.5f);
		}
		for(Class<?> c : new Class<?>[] {People.class, Weapon.class, Weapon2.class, Weapon3.class, Weapon4.class, Weapon5.class, Air.class})
			assertTrue(c.getSimpleName(), seen.contains(c));
		assertTrue(g.earthQuake && g.exploded);
		assertFalse(g.gameover);
	}
}
