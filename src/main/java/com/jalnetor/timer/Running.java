/*
 * Application entry that creates two 800x500 stretch-viewport stages, a Box2D world, a RayHandler
 * with one coloured point light, a border texture and the Splash actor, which receives input
 * first. Each frame clears to white, acts and draws the first stage, draws a 10-unit border strip
 * along the bottom, then renders the lighting over all of it. st2 is neither acted nor drawn here;
 * Loader uses it to convert touch positions.
 */
package com.jalnetor.timer;

import bloom.bloomshaders.Bloom;

import box2dLight.PointLight;
import box2dLight.RayHandler;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class Running extends ApplicationAdapter {
	Stage st;
	Stage st2;
	Splash spl;
	Loader loader;
	Bloom bloom;
	RayHandler rayHandler;
	PointLight lf;
	Color bl;
	OrthographicCamera camera;
	Batch bor;
	Texture border;
	World world;
	@Override
	public void create () {
		st=new Stage(new StretchViewport(800,500));
		st2=new Stage(new StretchViewport(800,500));
		bor=new SpriteBatch();
		// Gravity pulls along negative y.
		world=new World(new Vector2(0,-13.81f),false);
		border=new Texture(Gdx.files.internal("menu/border.png"),false);
		rayHandler=new RayHandler(world);
		bl=new Color(1,0,0.3f,0.45f);
		// 300 rays with reach 700, placed at (400,350).
		lf=new PointLight(rayHandler, 300, bl, 700, 400, 350);
		rayHandler.setAmbientLight(0f,0f,0.2f,0.9f);
		RayHandler.useDiffuseLight(false);
		// Both matrices are set once from the first stage's camera as it is at creation.
		camera=(OrthographicCamera)st.getCamera();
		bor.setProjectionMatrix(camera.combined);
		rayHandler.setCombinedMatrix(camera.combined);
		spl=new Splash(this);
		spl.create(st,st2);
		st.addActor(spl);
		Gdx.input.setInputProcessor(spl);
		bloom=new Bloom();
		bloom.setBloomIntesity(1);
		bloom.setTreshold(1);
	}

	@Override
	public void render () {
		Gdx.gl.glClearColor(1, 1, 1, 1);
		// The coverage bit is added only when the buffer format uses coverage sampling.
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT | (Gdx.graphics.getBufferFormat().coverageSampling?GL20.GL_COVERAGE_BUFFER_BIT_NV : 0));
		// Actors here paint during act, so this call draws the splash, menu and game scenes before
		// st.draw.
		st.act();
		st.draw();
		bor.begin();
		bor.draw(border,0,0,800,10);
		bor.end();
		// Rendered last, so the lighting overlays the border and every stage drawing.
		rayHandler.updateAndRender();
	}

	@Override
	public void dispose () {
		bor.dispose();
		border.dispose();
		rayHandler.dispose();
		world.dispose();
		bloom.dispose();
	}
}
