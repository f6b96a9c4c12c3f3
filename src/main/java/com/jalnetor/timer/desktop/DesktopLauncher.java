/*
 * Starts the game on the desktop: main opens an LWJGL window of 800 by 500 and runs a new Running
 * in it.
 */
package com.jalnetor.timer.desktop;

import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;
import com.jalnetor.timer.Running;

/**
 * Desktop start: an 800x500 window running the game.
 */
public class DesktopLauncher {
	public static void main(String[] arg) {
		LwjglApplicationConfiguration config=new LwjglApplicationConfiguration();
		config.width=800;
		config.height=500;
		new LwjglApplication(new Running(), config);
	}
}
