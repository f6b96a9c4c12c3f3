package com.jalnetor.timer;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A person who comes out beside a door after delay seconds and runs in direction (0 left, 1
 * right) until out of the town, or until eaten.
 */
public class People extends Actor {
	Game game;
	float x, delay, time = 0;
	int direction;
	public People(Game game){
		this.game = game;
	}
	public void create(float x, int direction, float delay){
		this.x = x;
		this.direction = direction;
		this.delay = delay;
	}

	@Override
	public void act(float delta){
		if(game.gameover){remove(); return;}
		if(!game.pause){
			time += delta;
			if(time > delay){
				if(direction == 0)x -= 150*delta;
				else x += 150*delta;
			}
		}
		if(time < delay)return;
		TextureRegion frame = game.peopleA.getKeyFrame(time, true);
		game.batch.begin();
		game.batch.setProjectionMatrix(game.camera.combined);
		if(direction == 0)game.batch.draw(frame, x, 40, 53, 74);
		else game.batch.draw(frame, x + 53, 40, -53, 74);
		game.batch.end();
		if(Eating.touches(game, x, 40, 53, 74)){game.scream1.play(); Eating.feed(game); remove();}
		// The town's ground runs from -1000 to 1500.
		else if(x < -1000 || x > 1500)remove();
	}
}
