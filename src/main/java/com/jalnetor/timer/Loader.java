package com.jalnetor.timer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

public class Loader extends Actor implements InputProcessor {

	Running run;
	Game go;
	Stage st;
	Stage st2;
	Upgrade upg;
	Option option;
	Batch ecc;
	Batch over;
	Group first;
	Group second;
	Group third;
	Background bk;
	Texture cloud;
	Texture player;
	ParticleEffect wind;
	OrthographicCamera camera;
	Vector2 input;
	Vector2 screenv;
	Texture jumpersize;
	Texture shop;
	Texture equip;
	Texture menu;
	Texture fontopt;
	Texture upgrade;
	Texture up1,up2,up3,up4,up5,up6;
	float cloudx=850;
	/**
	 * Offset in 0..10 that swings back and forth to animate the shop texture.
	 */
	float cursorx=0;
	boolean cursorfwr=true;
	float time=0;
	/**
	 * Grows to about 400 during the exit; drawTHIS shifts menu parts by multiples of it.
	 */
	float scroll=0;
	boolean goAway=false;
	Music intro;
	Music game;
	Preferences savefile;
	public Loader(Running run) {
		this.run=run;
		
	}
	/**
	 * Intentionally empty: painting is done in act through drawTHIS, not in the stage's draw pass.
	 */
	@Override
	public void draw(Batch batch, float parentAlpha) {
		
	}
	/**
	 * Ignores its arguments and draws with ecc; each element moves with scroll at its own rate and
	 * direction, e.g. at scroll=100 the menu texture sits at x=100-500=-400.
	 */
	public void drawTHIS(Batch batch, float parentAlpha) {
		ecc.begin();
		ecc.setProjectionMatrix(go.camera.combined);
		ecc.draw(menu, 100-(scroll*5), 130);
		
		ecc.draw(go.play, 370, 130-(scroll*3));
		ecc.draw(go.optionT, 600+(scroll*5), 90);
		ecc.draw(go.currentSpecial,140-(scroll*5), 95);
		ecc.draw(fontopt,80-(scroll*3), 140);
		go.fontM.draw(ecc, go.specialScore+"",130-(scroll*3),175);
		ecc.draw(shop,195-cursorx-(scroll*3),105);
		ecc.draw(jumpersize,130-(scroll*2), 335+(scroll*2));
		go.fontc.draw(ecc, "v 1.9",610+(scroll*2),365);
		ecc.end();
	}
	public void passCamera(OrthographicCamera camera) {
		this.camera=camera;
	}
	public void create(Stage st,Stage st2) {
		this.st=st;
		this.st2=st2;
		ecc=new SpriteBatch();
		over=new SpriteBatch();
		// Game must be created before Background, whose constructor reads the camera of go.st.
		go=new Game(run);
		go.create(st,st2);
		bk=new Background(go);
		// Menu view starts at zoom 0.7 centred on (400,200); the exit raises zoom to 1 and y to
		// 250.
		go.camera.zoom=0.7f;
		go.camera.position.set(400, 200, 0);
		go.camera.update();
		
		first=new Group();
		second=new Group();
		third=new Group();
		// Option and Upgrade are created before the save is read, because loading writes into
		// option.amount and upg.payed.
		option=new Option(go,this);
		option.create();
		upg=new Upgrade(go,this);
		upg.create();
		jumpersize=new Texture(Gdx.files.internal("menu/jumpersize.png"),false);
		equip=new Texture(Gdx.files.internal("menu/equip.png"),false);
		up1=new Texture(Gdx.files.internal("menu/up1.png"),false);
		up2=new Texture(Gdx.files.internal("menu/up2.png"),false);
		up3=new Texture(Gdx.files.internal("menu/up3.png"),false);
		up4=new Texture(Gdx.files.internal("menu/up4.png"),false);
		up5=new Texture(Gdx.files.internal("menu/up5.png"),false);
		up6=new Texture(Gdx.files.internal("menu/up6.png"),false);
		upgrade=new Texture(Gdx.files.internal("menu/upgrade.png"),false);
		menu=new Texture(Gdx.files.internal("menu/menu.png"),false);
		fontopt=new Texture(Gdx.files.internal("menu/fontopt.png"),false);
		shop=new Texture(Gdx.files.internal("menu/shop.png"),false);
		input=new Vector2();
		screenv=new Vector2();
		intro=Gdx.audio.newMusic(Gdx.files.internal("sound/intro.ogg"));
		intro.setLooping(true);
		intro.play();
		savefile=Gdx.app.getPreferences("yuit2");
		// Values are read only when mrS holds "saved"; amount and music fall back to their current
		// values, the other integer keys to 0, and only five payed entries are restored.
		if(savefile.getString("mrS").equals("saved")) {
			go.specialScore=savefile.getInteger("specialScore");
			go.record=savefile.getInteger("mr");
			option.amount=savefile.getInteger("amount",option.amount);
			option.music=savefile.getBoolean("music",option.music);
			upg.payed[0]=savefile.getInteger("up1");
			upg.payed[1]=savefile.getInteger("up2");
			upg.payed[2]=savefile.getInteger("up3");
			upg.payed[3]=savefile.getInteger("up4");
			upg.payed[4]=savefile.getInteger("up5");
		}
		over.setProjectionMatrix(go.camera.combined);
		// Tells Splash that loading is complete, which lets its animation phases begin.
		run.spl.start=true;
		
		go.eatable=new Eatable(go);
		go.eatable.create(600, 1);
		// Groups are added third, second, first, so their children act, and therefore paint, in
		// that order with first on top.
		st.addActor(third);
		st.addActor(second);
		st.addActor(first);
	}
	@Override
	public void act(float delta) {
		// Order is paint order: scene, then eatable, game, menu and finally the upgrade and option
		// panels over it.
		bk.drawMe();
		go.eatable.drawMe(go.batchEat,1);
		go.drawMe();
		drawTHIS(ecc,1);
		upg.drawMe(ecc,delta);
		option.drawMe(ecc,delta);
		go.wind.update(delta);
		go.camera.update();
		// Moves cursorx between 0 and about 10 at 20 units per second, so each sweep takes about
		// half a second.
		if(cursorfwr) {
			if(cursorx<10) cursorx+=delta*20; else cursorfwr=false;
		}else {
			if(cursorx>0) cursorx-=delta*20; else cursorfwr=true;
		}
		time+=delta;
		// Wrapping keeps the animation clock small; getKeyFrame loops, so the reset only restarts
		// the cycle.
		if(time>360) time=0;
		go.currentSpecial=go.specialA.getKeyFrame(time,true);
		// Zoom rises from 0.7 to 1 at 1 per second, so the else branch is reached after about 0.3
		// seconds; remove() detaches this actor, so that branch runs once.
		if(goAway) {
			if(scroll<400) scroll+=300*delta;
			if(go.camera.position.y<250) go.camera.position.y+=640*delta; else go.camera.position.y=250;
			if(go.camera.zoom<1)  go.camera.zoom+=1*delta; else {
				remove();
				intro.stop();
				go.erut.start();
				go.erutStart=true;
				if(run.loader.upg.equiped) {
				go.henshin.setPosition(go.posX+35,go.posY+20);
				go.henshin.start();
				go.hensh.play();
				}
				go.off=false;
				// go.scroll gets each event before go does.
				Gdx.input.setInputProcessor(new InputMultiplexer(go.scroll,go));
				// Game goes into the top group and Background into the bottom one, so the scene
				// paints beneath the game.
				first.addActor(go);
				third.addActor(bk);
				scroll=0;
				if(option.music) go.m1.play();
				go.shake=true;
			}
		}
	}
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
		// Ignores taps once the exit has begun, so play cannot be triggered twice.
		if(goAway) return false;
		input.x=screenX;
		input.y=screenY;
		// The vector converted in place is returned and stored back into screenv.
		screenv=st2.screenToStageCoordinates(input);
		// Play area is x between 350 and 440 at any height; the character index is selected+1 when
		// an upgrade is equipped, otherwise 0.
		if(screenv.x>350 && screenv.x<440) {
			if(run.loader.upg.equiped) go.setChar(upg.selected+1); else go.setChar(0);
			go.bip.play();
			goAway=true;
			go.wave.setPosition(400, 250);
			go.wave.start();
			go.explosion.play();
			go.ice.setPosition(400, 250);
			go.ice.start();
		} else if(screenv.x>685 && screenv.y<170 && screenv.y>80) {
			go.bip.play();
			first.addActor(option);
			Gdx.input.setInputProcessor(option);
		} else if(screenv.x>55 && screenv.x<200 && screenv.y<170 && screenv.y>80) {
			go.bip.play();
			first.addActor(upg);
			Gdx.input.setInputProcessor(upg);
		}
		// Always returns false, so the event is never reported as handled.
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
