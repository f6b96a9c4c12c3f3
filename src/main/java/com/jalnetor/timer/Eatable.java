package com.jalnetor.timer;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The car standing on the ground. The Loader draws it in the menu; once play starts (the Game is
 * on the stage) it draws itself from act. Eaten once per run, until reset().
 */
public class Eatable extends Actor {
	Game game;
	float x;
	int direction;
	boolean eaten = false;
	public Eatable(Game game){
		this.game = game;
	}
	public void create(float x, int direction){
		this.x = x;
		this.direction = direction;
	}
	public void reset(){
		eaten = false;
	}
	public void drawMe(Batch batch, float parentAlpha){
		if(eaten)return;
		int w = game.car.getWidth(), h = game.car.getHeight();
		batch.begin();
		batch.setProjectionMatrix(game.camera.combined);
		// direction 1 mirrors the picture, as for the player.
		if(direction == 0)batch.draw(game.car, x, 40, w, h);
		else batch.draw(game.car, x + w, 40, -w, h);
		batch.end();
	}

	@Override
	public void act(float delta){
		if(game.hasParent())drawMe(game.batchEat, 1);
		if(!eaten && !game.gameover && Eating.touches(game, x, 40, game.car.getWidth(), game.car.getHeight())){
			eaten = true;
			game.carS.play();
			Eating.feed(game);
		}
	}
}
