package com.jalnetor.timer;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The news helicopter. After delay it flies down to hover high at x; while it is up the ticker
 * runs messageNews from x 800 leftward across the screen, laps times. Then it clears the ticker
 * and flies off.
 */
public class Air extends Actor {
	Game game;
	float x, y = 650, delay, time = 0;
	int direction, laps, lap = 0;
	// 0 waiting, 1 flying in, 2 news on, 3 flying off.
	int phase = 0;
	public Air(Game game){
		this.game = game;
	}
	public void create(float x, int direction, float delay, int laps){
		this.x = x;
		this.direction = direction;
		this.delay = delay;
		this.laps = laps;
	}

	@Override
	public void act(float delta){
		if(game.gameover){leave(); return;}
		if(!game.pause){
			time += delta;
			if(phase == 0 && time > delay){phase = 1; game.airS.play(); game.airLoop.loop();}
			if(phase == 1){
				if(y > 380)y -= 150*delta;
				else {phase = 2; game.xnews = 800; game.thereIsNews = true;}
			}
			if(phase == 2){
				game.xnews -= 200*delta;
				if(game.xnews < -game.fontnews.getBounds(game.messageNews).width){
					game.xnews = 800;
					lap++;
					if(lap >= laps){phase = 3; game.thereIsNews = false;}
				}
			}
			if(phase == 3){
				y += 150*delta;
				if(y > 650){leave(); return;}
			}
		}
		if(phase == 0)return;
		int w = game.air.getWidth(), h = game.air.getHeight();
		game.batch.begin();
		game.batch.setProjectionMatrix(game.camera.combined);
		if(direction == 0)game.batch.draw(game.air, x, y, w, h);
		else game.batch.draw(game.air, x + w, y, -w, h);
		game.batch.draw(game.currentAir, x + (w - 196)/2, y + h, 196, 9);
		game.batch.end();
	}

	/**
	 * Leaves the stage with the ticker cleared, so a retry starts without it.
	 */
	void leave(){
		game.airLoop.stop();
		game.thereIsNews = false;
		game.xnews = 800;
		remove();
	}
}
