package com.jalnetor.timer;

/**
 * A soldier: a Weapon with its own picture and shot sound.
 */
public class Weapon3 extends Weapon {
	public Weapon3(Game game){
		super(game);
		look = game.armyR;
		shot = game.armyS;
	}
}
