/*
 * Draws a fixed backdrop scene into its own SpriteBatch, using the camera of the shared Game's
 * stage and textures held by that Game object. The texture set is chosen each frame from Game's
 * erutStart, earthQuake, exploded and doorIs flags, which are set outside this class. Painting
 * happens in act rather than draw, so the scene is drawn during the stage's act pass.
 */
package com.jalnetor.timer;

import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class Background extends Actor {
	Stage st;
	Game game;
	Batch batch;
	OrthographicCamera camera;
	public Background(final Game game) {
		this.game=game;
		batch=new SpriteBatch();
		// The camera is read once here, so game.st must already exist; Loader calls go.create
		// before constructing this.
		camera=(OrthographicCamera)game.st.getCamera();
	}
	public void drawMe() {
		batch.begin();
		// Setting the matrix every frame picks up the zoom and position changes Loader makes to
		// the camera.
		batch.setProjectionMatrix(camera.combined);
		// The 3000x3000 backdrop spans x from -1000 to 2000.
		batch.draw(game.background, -1000, 0,3000,3000);
		batch.draw(game.mont,150,0);
		if(!game.erutStart) batch.draw(game.cap,340,225);
		if(game.erutStart) {
			batch.draw(game.ray,380,236,34,500);
			// Rotated about its centre (10,10) by game.erutY degrees, so its angle follows its
			// vertical position.
			batch.draw(game.eruzione,game.erutX,game.erutY, 10, 10, 20, 20, 1, 1, game.erutY);
		}
		// Five tiles placed 500 apart cover x from -1000 to 1500; the two flag tests are
		// complementary, so exactly one ground set is drawn.
		if(!game.earthQuake) {
		batch.draw(game.ground, -1000,0);
		batch.draw(game.ground, -500,0);
		batch.draw(game.ground, 0,0);
		batch.draw(game.ground, 500,0);
		batch.draw(game.ground, 1000,0);
		}if(game.earthQuake) {
		batch.draw(game.groundQuake,-1000,0);
		batch.draw(game.groundQuake, -500,0);
		batch.draw(game.groundQuake, 0,0);
		batch.draw(game.groundQuake, 500,0);
		batch.draw(game.groundQuake, 1000,0);
		}
		// The negative height extends each strip downward from y=0 to y=-500.
		batch.draw(game.ground2,-1000,0,500,-500);
		batch.draw(game.ground2, -500,0,500,-500);
		batch.draw(game.ground2, 0,0,500,-500);
		batch.draw(game.ground2, 500,0,500,-500);
		batch.draw(game.ground2, 1000,0,500,-500);
		batch.draw(game.christmas, -500,35);
		batch.draw(game.christmas, 0,35);
		batch.draw(game.christmas, 500,35);
		batch.draw(game.christmas, 1000,35);


		if(!game.earthQuake) {
		batch.draw(game.main,-505,30,519,499);
		batch.draw(game.house, 800, 30,360,260);
		batch.draw(game.gas, 870, 230,250,87);
		batch.draw(game.house, -750, 30, 360,260);
		batch.draw(game.house, -1100, 30,360,260);
		}
		if(game.earthQuake) {
			// Once exploded is set, the house2 textures replace the others and the gas texture is
			// no longer drawn.
			if(!game.exploded) {
				batch.draw(game.mainNL,-505,30,519,499);
				batch.draw(game.houseNL, 800, 30,360,260);
				batch.draw(game.gas2, 870, 230,250,87);
				batch.draw(game.houseNL, -750, 30, 360,260);
				batch.draw(game.houseNL, -1100, 30,360,260);
			}
				else {
				batch.draw(game.mainNL,-505,30,519,499);
				batch.draw(game.house2, 800, 30,360,260);
				batch.draw(game.house2, -750, 30, 360,260);
				batch.draw(game.house2, -1100, 30,360,260);
				}
			}
		if(game.doorIs) batch.draw(game.currentDoor,game.doorX, 40, 69, 96);
		batch.end();
	}
	@Override
	public void act(float delta) {
		drawMe();
	}
	public void create(int which,int how) {
		
	}
}
