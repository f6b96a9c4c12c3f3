/*
 * Tests for start, play, movement, jumping, pausing and taps, which drive the running game through
 * the shared input `processor` and the harness helpers, then check fields on the returned `Game`.
 * Each test reaches play first, feeds key, touch or click events, advances time with `frames`, and
 * asserts position, velocity, jump count, pause state or music.
 */
package com.jalnetor.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input.Keys;
import org.junit.Test;

/** Start, play, moving, jumping, pause and taps, through the input the game sets. */
public class StartTest extends Harness {
	@Test
	public void theIntroEndsInTheStartMenu() {
		toMenu();
		assertNull(run.spl.getStage());
		assertSame(run.st, run.loader.getStage());
	}

	@Test
	public void playStartsTheRunOnTheGround() {
		Game g = play();
		frames(0.5f);
		assertFalse(g.off);
		assertEquals(1, g.camera.zoom, 0.001);
		// A `posY` of 45 is the ground height that later checks compare jumps against.
		assertEquals(45, g.posY, 0);
		assertTrue(g.m1.isPlaying());
	}

	@Test
	public void keysAndButtonsMoveAndJump() {
		Game g = play();
		float x = g.posX;
		processor.keyDown(Keys.RIGHT);
		frames(0.2f);
		processor.keyUp(Keys.RIGHT);
		assertTrue(g.posX > x);
		// Waiting a second lets the first jump's state settle before a fresh x is taken for the
		// left-button check.
		frames(1);
		x = g.posX;
		processor.touchDown(70, 500 - 95, 0, 0);
		frames(0.2f);
		processor.touchUp(70, 500 - 95, 0, 0);
		assertTrue(g.posX < x);
		key(Keys.UP);
		frames(0.1f);
		assertTrue(g.posY > 45);
		// The default character has no jetpack: no second jump in the air.
		key(Keys.UP);
		assertEquals(1, g.njump);
		frames(1);
		assertTrue(g.touchGround);
		click(700, 95);
		frames(0.1f);
		assertTrue(g.posY > 45);
	}

	@Test
	public void aJetpackCharacterJumpsAgainInTheAir() {
		toMenu();
		// Upgrade index 2, once equipped, is the character whose second jump in the air is
		// allowed.
		run.loader.upg.selected = 2;
		run.loader.upg.equiped = true;
		Game g = play();
		key(Keys.UP);
		frames(0.1f);
		key(Keys.UP);
		assertEquals(2, g.njump);
		// The air jump sets `velY` to 450, below the 800 of a jump from the ground.
		assertEquals(450, g.velY, 0);
	}

	@Test
	public void thePauseButtonPausesAndTheNextClickResumes() {
		Game g = play();
		click(765, 470);
		assertTrue(g.pause);
		assertFalse(g.m1.isPlaying());
		float time = g.time;
		frames(0.5f);
		// `time` stays unchanged across half a second of frames while paused.
		assertEquals(time, g.time, 0);
		click(400, 300);
		assertFalse(g.pause);
		frames(0.1f);
		assertTrue(g.time > time);
		assertTrue(g.m1.isPlaying());
	}

	@Test
	public void tapsDashAndJump() {
		Game g = play();
		click(60, 95);
		assertEquals(-450, g.velX, 0);
		// Above the jump button only the tap zone answers.
		click(700, 450);
		assertFalse(g.touchGround);
		assertEquals(800, g.velY, 0);
	}
}
