/*
 * Intro animation actor that draws a logo and a jumping player frame with its own batch during
 * act. After 0.3 seconds it builds the Loader, whose create sets start when done; start then
 * drives the phases: 0 fades in and raises the logo, 1 launches the player upward while tilting
 * it, 2 plays a sound once it passes y=130, 3 shakes the logo and fades out after it falls below
 * -100, and 4 removes this actor, disposes its resources and hands the stage and input to the
 * Loader.
 */
package com.jalnetor.timer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class Splash extends Actor implements InputProcessor {
	Stage st;
	Stage st2;
	Batch ecc;
	Running run;
	Texture jump;
	TextureRegion currentFrame;
	TextureRegion[] jumpR;
	Animation jumpA;
	Texture jumpersize;
	Texture donut;
	Texture donutFrame;
	boolean startLoad=false;
	boolean start2=false;
	boolean start=false;
	int lock=1;
	int phase=0;
	float time=0;
	float rotation=0;
	float timer1=0;
	int repetition=0;
	boolean shake=false;
	int gear=0;
	float h=0;
	/**
	 * Number of swing ends the shake runs before stopping.
	 */
	int rept=8;
	float posY=-450;
	float y2=130;
	float alpha=0;
	boolean velYUP=false;
	float velY=0,gravity=1300;
	public Splash(Running run) {
		this.run=run;
	}
	/**
	 * alpha applies to both images; from phase 2 the second logo texture is drawn, shifted by
	 * h*10, at most two units either way.
	 */
	public void drawTHIS(Batch batch, float parentAlpha) {
		ecc.begin();
		ecc.setColor(1,1,1,alpha);
		if(phase<2)ecc.draw(donut, 180, y2,446,134); else ecc.draw(donutFrame, 180, y2+h*10,446,134);
		// The player frame is stretched to 215x234 and rotated about (107,117).
		ecc.draw(currentFrame,480, posY-5,107,234/2,215,234,1,1,rotation);
		ecc.end();
	}
	public void create(Stage st,Stage st2) {
		this.st=st;
		this.st2=st2;
		ecc=new SpriteBatch();
		ecc.setProjectionMatrix(st.getCamera().combined);
		jump=new Texture(Gdx.files.internal("menu/playerjump.png"),false);
		// Three 165x164 frames side by side at x 0, 165 and 330, shown for 0.08 seconds each.
		jumpR=new TextureRegion[3];
		jumpR[0]=new TextureRegion(jump, 0, 0, 165, 164);
		jumpR[1]=new TextureRegion(jump, 165, 0, 165, 164);
		jumpR[2]=new TextureRegion(jump, 330, 0,	165, 164	);
		jumpA=new Animation(0.08f,jumpR);
		currentFrame=jumpR[1];
		donut=new Texture(Gdx.files.internal("menu/logo2.png"),false);
		donutFrame=new Texture(Gdx.files.internal("menu/logo3.png"),false);
		jumpersize=new Texture(Gdx.files.internal("menu/logo.png"),false);
	}
	@Override
	public void act(float delta) {
		// h swings between +0.2 and -0.2 at 10 per second, each end counting one repetition; after
		// 8 it resets to 0 and the shake stops.
		if(shake) {
			if(repetition<rept) {
				if(gear==0) {
					if(h<0.2f) h+=10*delta; else {
						h=0.2f;
						gear=1;
						repetition+=1;
					}
				}
				if(gear==1) {
					if(h>-0.2)h-=10*delta; else {
						h=-0.2f;
						gear=0;
						repetition+=1;
					}
				}
			}else {
				h=0;
				shake=false;
				repetition=0;
			}
		}
		// Drawn before positions update, so each frame shows the previous step's state.
		drawTHIS(ecc,1);
		if(phase==1||phase==2||phase==3) {
			posY+=velY*delta;
			// velY starts at 1250 and loses 1300 per second, peaking after about 0.96 seconds; it
			// stops dropping once below -750.
			if(velY>-750) velY-=gravity*delta;
		}
		time+=delta;
		if(time>360) time=0;
		// The startLoad flag ensures the Loader is built only once.
		if(time>0.3f&&!startLoad) {
			startLoad=true;
			run.loader=new Loader(run);
			run.loader.passCamera(run.camera);
			run.loader.create(st,st2);
		}
		currentFrame=jumpA.getKeyFrame(time,true);
		if(start) {
			if(phase<3) {
				if(alpha<0.95f) alpha+=delta; else alpha=1;
			}
			if(phase==0) {
				// y2 climbs from 130 to 200 at 200 per second, about 0.35 seconds.
				if(y2<200) y2+=200*delta; else {
					phase=1;
					velY=1250;
				}
			}
			if(phase==1) {
				// posY starts at -450, so this triggers on the way up, while rotation tilts toward
				// -15 at 25 degrees per second.
				if(posY>130) {
					phase=2;
					run.loader.go.eatt.play();
				}
				if(rotation>-15) rotation-=25*delta;
			}
			if(phase==2) {
				if(posY<-100) {
					phase=3;
					shake=true;
					run.loader.go.quake.play();
				}
			}
			if(phase==3) {
				if(alpha>0.05f) alpha-=delta; else phase=4;
			}
			if(phase==4) {
				// remove() stops further act calls, so this cleanup and handover run once.
				remove();
				ecc.dispose(); jump.dispose(); donut.dispose(); donutFrame.dispose(); jumpersize.dispose();
				st.addActor(run.loader);
				Gdx.input.setInputProcessor(run.loader);
				run.loader.second.addActor(run.loader.go.eatable);
			}
		}
	}
	public void go() {
		st.addActor(run.loader);
	}
	/**
	 * Every input handler returns false, so the splash consumes no events.
	 */
	public boolean keyDown (int keycode) {
		return false;
	}
	public boolean keyUp (int keycode) {
		return false;
	}
	public boolean keyTyped (char character) {
		return false;
	}
	public boolean touchDown (int screenX, int screenY, int pointer, int button) {
		return false;
	}
	public boolean touchUp (int screenX, int screenY, int pointer, int button) {
		return false;
	}
	public boolean touchDragged (int screenX, int screenY, int pointer) {
		return false;
	}
	public boolean mouseMoved (int screenX, int screenY) {
		return false;
	}
	public boolean scrolled (int amount) {
		return false;
	}
}
