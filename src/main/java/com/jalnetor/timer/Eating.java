package com.jalnetor.timer;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * One falling food item, drawn from act with the game's batch. Type 13 is the special pickup, the
 * shop's currency; the others are the eatAll pictures.
 */
public class Eating extends Actor {
	Game game;
	int type;
	float x, y;
	float vel = 100;
	public Eating(Game game){
		this.game = game;
	}
	public void create(int type, float x, float y){
		this.type = type;
		this.x = x;
		this.y = y;
	}

	/**
	 * True when the w x h box at (x,y) overlaps the player's fat x fat sprite.
	 */
	static boolean touches(Game game, float x, float y, float w, float h){
		return x < game.posX + game.fat && x + w > game.posX && y < game.posY + game.fat && y + h > game.posY;
	}

	/**
	 * Whatever the player eats adds 5 Kg and 2 units of size. fatcenter follows fat, and the score
	 * panel slides in again with the new weight.
	 */
	static void feed(Game game){
		game.score += 5;
		game.fat += 2;
		game.fatcenter = game.fat/2;
		game.timeBalance = 0;
		game.bal = true;
	}

	@Override
	public void act(float delta){
		// A retry must start clean, and reset() cannot reach the items, so they leave here.
		if(game.gameover){remove(); return;}
		if(!game.pause)y -= vel*delta;
		game.batch.begin();
		game.batch.setProjectionMatrix(game.camera.combined);
		if(type == 13)game.batch.draw(game.currentSpecial, x, y, 50, 50);
		else game.batch.draw(game.eatAll[type], x, y, 50, 50);
		game.batch.end();
		if(touches(game, x, y, 50, 50)){
			if(type == 13){game.specialS.play(); game.specialScore++;}
			else {game.eatt.play(); game.eatedNumber++; feed(game);}
			remove();
		}
		// y 40 is where the ground line is drawn.
		else if(y < 40)remove();
	}
}
