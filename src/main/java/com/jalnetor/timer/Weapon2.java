package com.jalnetor.timer;

/**
 * A police officer: a Weapon with its own picture and shot sound.
 */
public class Weapon2 extends Weapon {
	public Weapon2(Game game){
		super(game);
		look = game.policeR;
		shot = game.fire2;
	}
}
