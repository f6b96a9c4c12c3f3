package com.jalnetor.timer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import org.junit.Before;

/**
 * Runs the game as the desktop start does, on the headless backend: files, natives and the save
 * come from it; GL, the screen, input and audio are stand-ins. Frames are stepped by hand at 60 per
 * second, and clicks go to whatever input processor the game has set.
 */
public abstract class Harness {
	Running run;
	InputProcessor processor;

	static Object zero(Class<?> t) {
		if(t == boolean.class) return false;
		if(t == int.class) return 0;
		if(t == long.class) return 0L;
		if(t == float.class) return 0f;
		if(t == double.class) return 0d;
		return null;
	}

	@SuppressWarnings("unchecked")
	static <T> T stand(Class<T> type, java.lang.reflect.InvocationHandler h) {
		return (T)Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, h);
	}

	static Music music() {
		boolean[] playing = {false};
		return stand(Music.class, (p, m, a) -> {
			if(m.getName().equals("play")) playing[0] = true;
			if(m.getName().equals("pause") || m.getName().equals("stop")) playing[0] = false;
			return m.getName().equals("isPlaying") ? playing[0] : zero(m.getReturnType());
		});
	}

	@Before
	public void start() {
		String arch = System.getProperty("os.arch");
		assumeTrue("libGDX 1.5.5 ships desktop natives for x86 and x86-64 only, not for " + arch,
			arch.equals("amd64") || arch.equals("x86_64") || arch.equals("x86") || arch.equals("i386"));
		restart();
		Gdx.app.getPreferences("yuit2").clear();
		Gdx.app.getPreferences("yuit2").flush();
		launch();
	}

	/** A new process as far as the game can tell: a new application reads the save from disk. */
	void restart() {
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.renderInterval = -1;
		new HeadlessApplication(new ApplicationAdapter() {}, config);
		GL20 gl = stand(GL20.class, (p, m, a) -> {
			switch(m.getName()) {
			case "glGetShaderiv": case "glGetProgramiv":
				((IntBuffer)a[2]).put(0, a[1].equals(GL20.GL_COMPILE_STATUS) || a[1].equals(GL20.GL_LINK_STATUS) ? 1 : 0);
				return null;
			case "glCheckFramebufferStatus": return GL20.GL_FRAMEBUFFER_COMPLETE;
			case "glGetError": return 0;
			}
			return m.getReturnType() == int.class ? 1 : zero(m.getReturnType());
		});
		Gdx.gl = Gdx.gl20 = gl;
		Gdx.graphics = stand(Graphics.class, (p, m, a) -> {
			switch(m.getName()) {
			case "getDeltaTime": case "getRawDeltaTime": return 1 / 60f;
			case "getWidth": return 800;
			case "getHeight": return 500;
			case "getBufferFormat": return new Graphics.BufferFormat(8, 8, 8, 8, 16, 0, 0, false);
			case "getGL20": return gl;
			}
			return zero(m.getReturnType());
		});
		Gdx.input = stand(Input.class, (p, m, a) -> {
			if(m.getName().equals("setInputProcessor")) processor = (InputProcessor)a[0];
			return m.getName().equals("getInputProcessor") ? processor : zero(m.getReturnType());
		});
		Gdx.audio = stand(Audio.class, (p, m, a) -> m.getName().equals("newMusic") ? music()
			: stand(Sound.class, (p2, m2, a2) -> zero(m2.getReturnType())));
	}

	void launch() {
		run = new Running();
		run.create();
	}

	void frames(float seconds) {
		for(int i = 0; i < seconds * 60; i++) run.render();
	}

	Game game() {
		return run.loader.go;
	}

	/** Through the intro to the start menu. */
	void toMenu() {
		for(int i = 0; i < 600 && processor != run.loader; i++) run.render();
		assertTrue("the start menu takes input", processor == run.loader);
	}

	/** Play from the menu, until the run takes input. */
	Game play() {
		toMenu();
		click(395, 250);
		for(int i = 0; i < 120 && !(processor instanceof InputMultiplexer); i++) run.render();
		assertTrue("the run takes input", running());
		return game();
	}

	boolean running() {
		return processor instanceof InputMultiplexer && ((InputMultiplexer)processor).getProcessors().contains(game(), true);
	}

	/** A click at stage coordinates (y up), as the window would send it. */
	void click(int x, int y) {
		processor.touchDown(x, 500 - y, 0, 0);
		processor.touchUp(x, 500 - y, 0, 0);
	}

	void key(int keycode) {
		processor.keyDown(keycode);
		processor.keyUp(keycode);
	}

	int count(Class<?> type) {
		int n = 0;
		for(Actor a : run.loader.second.getChildren()) if(type.isInstance(a)) n++;
		return n;
	}

	<T> T first(Class<T> type) {
		for(Actor a : run.loader.second.getChildren()) if(type.isInstance(a)) return type.cast(a);
		return null;
	}

	/** The game over panel has arrived and its buttons answer. */
	void toPanel() {
		for(int i = 0; i < 120 && game().overY != 100; i++) run.render();
	}
}
