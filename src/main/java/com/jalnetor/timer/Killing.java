package com.jalnetor.timer;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * One falling hazard, drawn from act with the game's batch. It starts h units above the top of
 * the 500-unit view.
 */
public class Killing extends Actor {
	Game game;
	float x, y;
	float vel = 150;
	public Killing(Game game){
		this.game = game;
	}
	public void create(Game game, float x, float h){
		this.game = game;
		this.x = x;
		y = 500 + h;
	}

	/**
	 * A hit on the player: an extra life takes it, otherwise the run ends.
	 */
	static void hit(Game game){
		if(game.extraLife > 0){game.extraLife--; game.hit.play();}
		else {game.died.play(); game.gameover();}
	}

	@Override
	public void act(float delta){
		if(game.gameover){remove(); return;}
		if(!game.pause)y -= vel*delta;
		int w = game.killerR.getRegionWidth(), h = game.killerR.getRegionHeight();
		game.batch.begin();
		game.batch.setProjectionMatrix(game.camera.combined);
		game.batch.draw(game.killerR, x, y, w, h);
		game.batch.end();
		if(Eating.touches(game, x, y, w, h)){hit(game); remove();}
		else if(y < 40)remove();
	}
}
