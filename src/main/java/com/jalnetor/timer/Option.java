package com.jalnetor.timer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Options on the opt panel: a click on its upper half switches the game music, on its lower half
 * steps amount, the controls' opacity in tenths (1 to 10, then back to 1). Every change is saved;
 * a click outside the panel closes it, as the shop does.
 */
public class Option extends Actor implements InputProcessor {
	Game game;
	Loader loader;
	boolean music = true;
	int amount = 5;
	boolean retryMode = false;
	// Set by this screen's own touchDown, so the release of the click that opened it is ignored.
	boolean pressed = false;
	Vector2 input;
	public Option(Game game, Loader loader){
		this.game = game;
		this.loader = loader;
	}
	public void create(){
		input = new Vector2();
	}
	public void drawMe(Batch batch, float delta){
		// The Loader calls this every menu frame, so a loaded amount reaches the controls too.
		game.joyAlpha = amount/10f;
		if(!hasParent())return;
		batch.setProjectionMatrix(game.noChange.getProjectionMatrix());
		batch.begin();
		batch.draw(game.opt, 200, 100, 400, 300);
		game.font.draw(batch, music ? "MUSIC ON" : "MUSIC OFF", 280, 340);
		game.font.draw(batch, "CONTROLS "+amount, 280, 200);
		batch.end();
	}
	@Override
	public void act(float delta){
		if(retryMode)drawMe(game.noChange, delta);
	}
	void close(){
		remove();
		if(retryMode){retryMode = false; Gdx.input.setInputProcessor(new InputMultiplexer(game.scroll, game));}
		else Gdx.input.setInputProcessor(loader);
	}
	public boolean keyDown (int keycode) {
		return false;
	}
	public boolean keyUp (int keycode) {
		return false;
	}
	public boolean keyTyped (char character) {
		return false;
	}
	public boolean touchDown (int screenX, int screenY, int pointer, int button) {
		pressed = true;
		return false;
	}
	public boolean touchUp (int screenX, int screenY, int pointer, int button) {
		if(!pressed)return false;
		pressed = false;
		input.set(screenX, screenY);
		game.st2.screenToStageCoordinates(input);
		if(input.x < 200 || input.x > 600 || input.y < 100 || input.y > 400){close(); return false;}
		if(input.y > 250)music = !music;
		else amount = amount%10 + 1;
		game.joyAlpha = amount/10f;
		game.bip.play();
		// "mrS" lets the next start load these even before any run has been saved.
		loader.savefile.putBoolean("music", music);
		loader.savefile.putInteger("amount", amount);
		loader.savefile.putString("mrS", "saved");
		loader.savefile.flush();
		return false;
	}
	public boolean touchDragged (int screenX, int screenY, int pointer) {
		return false;
	}
	public boolean mouseMoved (int screenX, int screenY) {
		return false;
	}
	public boolean scrolled (int amount) {
		return false;
	}
}
