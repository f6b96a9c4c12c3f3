package com.jalnetor.timer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The shop: six cards on the upgrade panel, card 0 the default character (up6) and cards 1 to 5
 * the characters that specials buy (up1 to up5). A bought card equips on a click, the default one
 * unequips, and a click outside the panel closes the shop. In the menu the Loader draws it; in
 * retry mode, opened from the game-over panel, it draws itself from act.
 */
public class Upgrade extends Actor implements InputProcessor {
	Game game;
	Loader loader;
	int[] payed = new int[5];
	int[] price = {5, 10, 20, 30, 50};
	int selected = 0;
	boolean equiped = false;
	boolean retryMode = false;
	// Set by this screen's own touchDown, so the release of the click that opened it is ignored.
	boolean pressed = false;
	Vector2 input;
	public Upgrade(Game game, Loader loader){
		this.game = game;
		this.loader = loader;
	}
	public void create(){
		input = new Vector2();
	}
	int cardX(int c){
		return 125 + c%3*195;
	}
	int cardY(int c){
		return 250 - c/3*190;
	}
	public void drawMe(Batch batch, float delta){
		if(!hasParent())return;
		Texture[] cards = {loader.up6, loader.up1, loader.up2, loader.up3, loader.up4, loader.up5};
		batch.setProjectionMatrix(game.noChange.getProjectionMatrix());
		batch.begin();
		batch.draw(loader.upgrade, 100, 50, 600, 400);
		batch.draw(game.currentSpecial, 120, 395);
		game.fontM.draw(batch, game.specialScore+"", 175, 430);
		for(int c = 0; c < 6; c++){
			batch.draw(cards[c], cardX(c), cardY(c), 150, 120);
			if(c > 0 && payed[c-1] == 0)game.fontM.draw(batch, price[c-1]+"", cardX(c)+10, cardY(c)+30);
		}
		int on = equiped ? selected + 1 : 0;
		batch.draw(loader.equip, cardX(on) + 105, cardY(on) + 75, 40, 40);
		batch.end();
	}
	@Override
	public void act(float delta){
		if(retryMode)drawMe(game.noChange, delta);
	}
	void pick(int c){
		if(c == 0){equiped = false; game.bip.play();}
		else if(payed[c-1] == 1){selected = c - 1; equiped = true; game.bip.play();}
		else if(game.specialScore >= price[c-1]){
			game.specialScore -= price[c-1];
			payed[c-1] = 1;
			game.cash.play();
			loader.savefile.putInteger("up"+c, 1);
			loader.savefile.putInteger("specialScore", game.specialScore);
			loader.savefile.flush();
		}
	}
	/**
	 * Input goes back to whoever opened the shop: the Loader, or in retry mode the Game with its
	 * gesture detector.
	 */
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
		if(input.x < 100 || input.x > 700 || input.y < 50 || input.y > 450){close(); return false;}
		for(int c = 0; c < 6; c++){
			if(input.x > cardX(c) && input.x < cardX(c) + 150 && input.y > cardY(c) && input.y < cardY(c) + 120)pick(c);
		}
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
