package com.jalnetor.timer;

/**
 * An agent in black with a laser: a Weapon with its own picture and shot sound.
 */
public class Weapon4 extends Weapon {
	public Weapon4(Game game){
		super(game);
		look = game.mibR;
		shot = game.laser;
	}
}
