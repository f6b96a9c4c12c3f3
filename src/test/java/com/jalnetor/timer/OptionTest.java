/*
 * Checks options: changes survive a relaunch and reach the run, defaults hold when options were
 * never opened, and options opened from the game-over panel hand input back to the run.
 */
package com.jalnetor.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Options: music and the controls' opacity, saved and loaded at the next start. */
public class OptionTest extends Harness {
	@Test
	public void changesAreKeptForTheNextStartAndTheRun() {
		toMenu();
		click(750, 125);
		assertSame(run.loader.option, processor);
		// The upper half (y above 250) turns music off; the lower half steps amount from 5 to 6.
		click(400, 330);
		click(400, 150);
		// 700,450 lies outside the 200..600 by 100..400 panel, so the options close and input
		// returns to the Loader.
		click(700, 450);
		assertSame(run.loader, processor);
		restart();
		launch();
		toMenu();
		assertFalse(run.loader.option.music);
		assertEquals(6, run.loader.option.amount);
		Game g = play();
		assertFalse(g.m1.isPlaying());
		assertEquals(0.6f, g.joyAlpha, 0.0001);
	}

	@Test
	public void aPlayerWhoNeverOpenedOptionsKeepsTheDefaultsAfterARun() {
		play().gameover();
		restart();
		launch();
		Game g = play();
		assertTrue(g.m1.isPlaying());
		assertEquals(0.5f, g.joyAlpha, 0.0001);
	}

	@Test
	public void fromTheGameOverPanelAndBack() {
		Game g = play();
		g.gameover();
		toPanel();
		click(750, 115);
		assertSame(run.loader.option, processor);
		frames(0.1f);
		click(400, 330);
		click(700, 450);
		assertFalse(run.loader.option.retryMode);
		assertTrue(running());
		click(397, 246);
		assertFalse(g.gameover);
		assertFalse(g.m1.isPlaying());
	}
}
