/*
 * Checks how runs end: a hit with no extra life ends the run, stops the music and saves the score
 * as the record; an extra life absorbs one hit; a retry clears falling items and resets score and
 * size but keeps the record.
 */
package com.jalnetor.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import org.junit.Test;

/** Hazards, extra lives, game over and retry. */
public class KillTest extends Harness {
	/**
	 * Spawns a hazard, takes it as the stage's newest child and sets it 10 units into the player's
	 * box, so the next frame counts a hit.
	 */
	void hazardOnPlayer(Game g) {
		g.slowestKill();
		Killing k = (Killing)run.loader.second.getChildren().peek();
		k.x = g.posX;
		k.y = g.posY + 10;
		frames(0.02f);
	}

	@Test
	public void aHitEndsTheRunAndSavesTheRecord() {
		Game g = play();
		g.score = 40;
		hazardOnPlayer(g);
		assertTrue(g.gameover);
		assertFalse(g.m1.isPlaying());
		Preferences save = Gdx.app.getPreferences("yuit2");
		assertEquals(40, save.getInteger("mr"));
		assertEquals("saved", save.getString("mrS"));
		toPanel();
		assertEquals(100, g.overY, 0);
	}

	@Test
	public void anExtraLifeTakesOneHit() {
		toMenu();
		// Equipping selected 1 before play gives one extra life, so the first hit leaves extraLife
		// at 0.
		run.loader.upg.selected = 1;
		run.loader.upg.equiped = true;
		Game g = play();
		hazardOnPlayer(g);
		assertFalse(g.gameover);
		assertEquals(0, g.extraLife);
		hazardOnPlayer(g);
		assertTrue(g.gameover);
	}

	@Test
	public void retryAfterAGameOverStartsClean() {
		Game g = play();
		g.score = 30;
		g.fat = 140;
		g.updateEat();
		g.updateKill();
		g.trigExpl = true;
		frames(0.1f);
		g.gameover();
		frames(0.02f);
		assertEquals(0, count(Eating.class) + count(Killing.class));
		toPanel();
		click(397, 246);
		assertFalse(g.gameover);
		assertEquals(0, g.score);
		assertEquals(90, g.fat);
		assertEquals(0, g.exWhite, 0);
		assertEquals(30, g.record);
		assertTrue(running());
	}
}
