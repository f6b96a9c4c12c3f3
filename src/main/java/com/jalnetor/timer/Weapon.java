package com.jalnetor.timer;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An armed enemy. After delay it appears at x and, if that is outside the 800-unit view, walks in
 * first; then every rate seconds it turns to the player and fires a shot along the ground. A shot
 * flies at y 60..70, so a jump clears it. Weapon2 to Weapon5 differ only in picture and sound.
 */
public class Weapon extends Actor {
	Game game;
	TextureRegion look;
	Sound shot;
	ParticleEffect muzzle, bullet;
	float x, delay, rate, time = 0, timeFire = 0;
	int direction;
	// bulletVel 0 means no shot is in flight.
	float bulletX, bulletVel = 0;
	public Weapon(Game game){
		this.game = game;
		look = game.weaponR;
		shot = game.fire;
		muzzle = new ParticleEffect(game.muzzle);
		bullet = new ParticleEffect(game.bullet);
	}
	public void create(float x, int direction, float delay, float rate){
		this.x = x;
		this.direction = direction;
		this.delay = delay;
		this.rate = rate;
	}

	@Override
	public void act(float delta){
		if(game.gameover){remove(); return;}
		int w = look.getRegionWidth(), h = look.getRegionHeight();
		if(!game.pause){
			time += delta;
			if(time > delay){
				if(x < 20){x += 100*delta; direction = 1;}
				else if(x > 780 - w){x -= 100*delta; direction = 0;}
				else {
					timeFire += delta;
					if(timeFire > rate){
						timeFire = 0;
						direction = game.posX < x ? 0 : 1;
						bulletX = direction == 0 ? x : x + w;
						bulletVel = direction == 0 ? -400 : 400;
						shot.play();
						muzzle.setPosition(bulletX, 65);
						muzzle.start();
						bullet.start();
					}
				}
				bulletX += bulletVel*delta;
				if(bulletX < -100 || bulletX > 900)bulletVel = 0;
				muzzle.update(delta);
				bullet.update(delta);
			}
		}
		if(time < delay)return;
		game.batch.begin();
		game.batch.setProjectionMatrix(game.camera.combined);
		if(direction == 0)game.batch.draw(look, x, 40, w, h);
		else game.batch.draw(look, x + w, 40, -w, h);
		muzzle.draw(game.batch);
		if(bulletVel != 0){bullet.setPosition(bulletX, 65); bullet.draw(game.batch);}
		game.batch.end();
		if(bulletVel != 0 && Eating.touches(game, bulletX - 5, 60, 10, 10)){bulletVel = 0; Killing.hit(game);}
	}
}
