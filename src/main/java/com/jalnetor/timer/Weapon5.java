package com.jalnetor.timer;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * An armoured car: a Weapon with its own picture and shot sound.
 */
public class Weapon5 extends Weapon {
	public Weapon5(Game game){
		super(game);
		look = new TextureRegion(game.car4);
		shot = game.fire3;
	}
}
