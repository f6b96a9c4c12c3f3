/*
 * Runs one round of a side-view game as a scene2d Actor whose act() both draws the frame and
 * advances it, so the drawing happens from act() rather than from draw(). create() must run before
 * the first act(): it loads every texture, animation, particle effect and sound that act(),
 * drawMe() and drawover() use. Keyboard, touch and tap handlers only change shared fields
 * (velocities, direction, press, pause and gameover flags), and act() reads those each frame.
 * Timers in act() call updateEat and updateKill, and heavy landings call updatePeople; all three
 * add new actors to running.loader.second. gameover() saves scores to running.loader.savefile, and
 * reset() restores the round's state before a retry.
 */
package com.jalnetor.timer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.input.GestureDetector;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;

import java.util.Random;

public class Game extends Actor implements InputProcessor,GestureDetector.GestureListener{
	Vector2 input, screenv;
	Texture jx;
	Texture jxp;
	Texture arrow;
	Texture arrowp;
	Texture welcome;
	Texture welcomeD;
	Texture ground;
	Texture ground2;
	Texture background;
	Texture platform;
	Texture player;
	Texture playerDef;
	Texture playerH;
	Texture weapon;
	Texture police;
	Texture policeFoot;
	Texture mib;
	Texture groundQuake;
	Texture army;
	Texture jump;
	Texture wh;
	Texture jumpDef;
	Texture car;
	Texture car2;
	Texture car3;
	Texture car4;
	Texture car2Open;
	Texture car3Open;
	Texture car4b;
	Texture carOpen;
	Texture trig;
	Texture mont;
	Texture main;
	Texture mainNL;
	Texture house, house2;
	Texture houseNL;
	Texture foot;
	Texture people;
	Texture eatT;
	TextureRegion peopleR[];
	TextureRegion peopleDefR[];

	TextureRegion weaponR;
	TextureRegion policeR;
	TextureRegion eruzione;
	TextureRegion eatR;
	TextureRegion killerR;
	TextureRegion armyR;
	TextureRegion mibR;
	TextureRegion doorR[];
	TextureRegion[] eatAll;
	TextureRegion[] pullengoR;
	TextureRegion[] pullengoHR;
	TextureRegion[] pullengoGZR;
	TextureRegion[] pullengoBoyR;
	TextureRegion[] pullengoSJR;
	TextureRegion[] pullengoIronR;
	TextureRegion[] heliR;
	TextureRegion[] specialR;
	TextureRegion[] ghostR;
	TextureRegion[] jumpBoyR;
	TextureRegion[] jumpHR;
	TextureRegion[] jumpGZR;
	TextureRegion[] jumpIronR;
	TextureRegion[] jumpDefR;
	TextureRegion[] jumpSJR;
	TextureRegion currentSpecial;
	TextureRegion currentFrame;
	TextureRegion currentFrame2;
	TextureRegion currentGhost;
	TextureRegion currentDoor;
	TextureRegion currentAir;
	TextureRegion currentPeople;
	BitmapFont font;
	BitmapFont fontM;
	BitmapFont fontm;
	BitmapFont fontc;
	BitmapFont fontnews;
	Texture play;
	Texture ghost;
	Texture gas, gas2;
	Texture trophy1;
	Texture trophy2;
	Texture trophy3;
	Texture trophy4;
	Texture ray;
	Texture heli;
	Texture jumpBoy;
	Texture jumpGZ;
	Texture jumpH;
	Texture pasB;
	Texture special;
	Texture playerBoy;
	Texture playerGZ;
	Texture playerIron;
	Texture playerSJ;
	Texture optionT;
	Texture killer;
	Texture peopleStand;
	Texture christmas;
	Texture jumpIron;
	Texture opt;
	Texture pss;
	Texture ps;
	Texture jumpSJ;
	Texture balance;
	Texture air;
	Texture cap;
	Texture door;
	Texture gameov;
	Texture news;
	Texture newsLogo;
	Animation run, runBoy, runDef, runIron, runH, runGZ, runSJ, jumpA, jumpBoyA, jumpHA, jumpGZA, jumpIronA, jumpDefA,
	jumpSJA, ghostA, heliA, specialA, doorA, peopleA;

	/**
	 * Width and height, in world units, that the player sprite is drawn at. act() only counts a
	 * landing as a stomp when this exceeds 130, and reset() sets it back to 90.
	 */
	int	fat = 90;
	TextureRegion[] jumpR;

	Sound psS;
	/**
	 * Owner object; its loader supplies the stage the spawned actors join, the save file, and the
	 * option and upgrade screens.
	 */
	Running running;
	/**
	 * Spawn x positions, each drawn in cordsSxL up to cordsSxL + cordsDxL - 1 by the vertical*
	 * spawn methods.
	 */
	int random1 = 0,random2 = 0,random3 = 0,random4 = 0,random5 = 0;
	/**
	 * While true, act() slides the balance panel in for one second and then slides it back out,
	 * clearing this flag when done.
	 */
	boolean bal = false;
	float joyAlpha = 0.5f;
	boolean gameover = false;
	boolean pause = false;
	int n;
	int j, k, p;
	int o, r;
	Sound scream1;
	Sound hensh;
	/**
	 * Best score so far; gameover() raises it and saves it when the round's score beats it.
	 */
	int record = 0;
	/**
	 * Facing: LEFT and the left button set 0, RIGHT and the right button set 1. When it is 1, the
	 * drawing code mirrors the sprite with a negative width, and friction only slows positive
	 * velocities.
	 */
	int direction = 0;
	/**
	 * posY 45 is ground level, which act() clamps to on landing. gravity returns to 3000 on
	 * landing and falls while the jump is held. balanceX -300 keeps the balance panel off screen
	 * until bal slides it in.
	 */
	float posX = 350, posY = 45, time = 0, gravity = 3000, velX = 0, velY = 0, balanceX = -300, timeBalance = 0;
	Batch newsBatch;
	Sound jmp;
	Sound hit;
	Stage st, st2;
	int repetition = 0;
	Sound monster;
	/**
	 * Rotation origin for the airborne sprite; it is half of fat (45 at the start), and reset()
	 * recomputes it.
	 */
	int fatcenter = fat/2;
	Batch joypad;
	Eatable eatable;
	Sound eatt;
	ParticleEffect cento;
	ParticleEffect wind;
	/**
	 * Number of half-swings in one camera shake; with h moving 10 per second between -0.2 and 0.2,
	 * eight swings last about 0.3 s.
	 */
	int rept = 8;
	Sound bip;
	Sound big;
	ParticleEffect cloudx;
	ParticleEffect cloudsx;
	ParticleEffect henshin;
	ParticleEffect impro;
	Sound cash;
	ParticleEffect wave, wave2;
	ParticleEffect muzzle;
	/**
	 * Gesture detector wrapping this object, through which tap() and the other gesture callbacks
	 * are reached.
	 */
	InputProcessor scroll;
	ParticleEffect erut,ice;
	ParticleEffect es;
	ParticleEffect gasdx;
	ParticleEffect muzzleL;
	ParticleEffect muzzle2;
	ParticleEffect smoke;
	ParticleEffect smoke2;
	Batch batch;
	ParticleEffect gassx;
	Batch batchEat;
	/**
	 * Count of kill waves spawned so far; updateKill uses it to choose how hard the next wave is.
	 */
	int eventTimer = 0;
	OrthographicCamera camera;
	ParticleEffect bullet;
	boolean pressSx = false;
	boolean pressDx = false;
	boolean pressJx = false;
	Sound died;
	/**
	 * Bonus total drawn on the game-over strip and saved under "specialScore" by gameover().
	 */
	int specialScore = 0;
	int extraLife = 0;
	Sound airS;
	int score = 0;
	/**
	 * Jump stage: 0 on the ground, 1 after the first jump, 2 after the jetpack jump; landing sets
	 * it back to 0.
	 */
	int njump = 0;
	/**
	 * Set to 1 while the jump input is held and cleared on release. Because of this, a second jump
	 * needs a fresh press.
	 */
	int ntouch = 0;
	String messageNews = "";
	ParticleEffect light;
	Sound expl;
	/**
	 * Zoom that the camera eases back to while on the ground.
	 */
	float limitZoom = 1;
	/**
	 * Vertical position of the game-over panel: it starts at -300 and act() slides it up to
	 * exactly 100. The game-over buttons only respond once it equals 100.
	 */
	float overY = -300;
	Sound explosion;
	Sound jet;
	Sound laser;
	Sound airLoop;
	Sound holo;
	Sound fire,carS,freeze;
	boolean earthQuake = false;
	Sound fire3;
	Music m1;
	Music game;
	Sound fire2;
	Sound swif;
	Sound earth;
	Sound doors;
	Sound quake;
	Sound mibS,armyS,specialS;
	/**
	 * Time the door animation has run; it stops after 0.1 s.
	 */
	float doorTimer = 0;
	/**
	 * Door position chosen per wave in updatePeople: 1005 when people enter at x 1000, -245 when
	 * they enter at -240.
	 */
	int doorX = 1500;
	/**
	 * 1 enables the mid-air second jump. setChar sets it per character.
	 */
	int jetpack = 1;
	/**
	 * Random sources: m picks spawn positions and type indices, sh picks the gap to the next stomp
	 * threshold.
	 */
	Random m, sh;
	int eatedNumber = 0;
	/**
	 * Starts at 5 so that, with the 6-second threshold in act(), the first food wave comes about
	 * one second into play.
	 */
	float timeEat = 5;
	/**
	 * Seconds since the last kill wave; a wave fires once this passes 3.
	 */
	float timeKill = 0;
	boolean killOk = false;
	boolean eatOk = false;
	/**
	 * True while standing on the ground. It selects the run sprite over the rotated jump sprite
	 * and switches act() between gravity and zoom recovery.
	 */
	boolean touchGround = true;
	/**
	 * True while the jump input is held after a jump; act() then lowers gravity, giving a higher
	 * arc.
	 */
	boolean velYUP = false;
	Random eruzioneN;
	float bufferChanger = 0;
	int changer = 0;
	boolean pauseButt = false;
	/**
	 * Left and right limits of play. Walls bounce the player here, and spawn x values start at
	 * cordsSxL and span cordsDxL values.
	 */
	int cordsSxL = 0;
	int cordsDxL = 800;
	/**
	 * Zoom that the camera eases toward while airborne.
	 */
	float zoomIn = 0.9f;
	boolean goWhite = true;
	/**
	 * Alpha of the full-screen white overlay; the explosion sequence in act() raises it to about
	 * 0.95 and then fades it out.
	 */
	float exWhite = 0;
	boolean exploded = false;
	float timePause = 0;
	boolean rePause = false;
	/**
	 * Height of the erupting item; it climbs at 400 per second and restarts at 290 once it passes
	 * 1000.
	 */
	float erutY = 200;
	float erutX = 450 - 60;
	boolean erutStart = false;
	/**
	 * Deceleration in units per second squared applied when friction is on; 1000 stops a 250 speed
	 * in 0.25 s.
	 */
	int fricx = 1000;
	boolean gasdxOn = false;
	boolean gassxOn = false;
	float xnews = 800;
	/**
	 * Vertical camera offset during a shake, kept between -0.2 and 0.2 and scaled by 20, so the
	 * view moves at most 4 units.
	 */
	float h = 0;
	boolean shake = false;
	/**
	 * Shake swing direction: 0 moves h up, 1 moves it down.
	 */
	int gear = 0;
	/**
	 * Stomp count at which the next people wave spawns; each wave raises it by 3 to 5.
	 */
	int shakeTrigger = 5;
	/**
	 * When true, the joypad, balance panel and pause button are not drawn. reset() sets it, and a
	 * retry clears it afterwards.
	 */
	boolean off = true;
	/**
	 * Heavy landings counted this round.
	 */
	int shakeN = 0;
	/**
	 * Index of the wave updatePeople spawns; it rises by one each time shakeN reaches
	 * shakeTrigger.
	 */
	int shakeL = 0;
	/**
	 * When true, act() slows horizontal movement toward zero. Releasing a direction, or bouncing
	 * off a wall, turns it on.
	 */
	boolean friction = false;
	boolean doorIs = false;
	/**
	 * Horizontal camera offset from the 400 centre.
	 */
	float xCam = 0;
	float zoom = 1;
	/**
	 * Starts the white-out explosion sequence in act(); wave 16 sets it.
	 */
	boolean trigExpl = false;

	/**
	 * Gates the news band in drawMe. messageNews changes without setting it here.
	 */
	boolean thereIsNews = false;

	/**
	 * Stores the owner only; nothing can be drawn until create() has loaded the assets.
	 */
	public Game(Running running){
		this.running = running;
	}

	/**
	 * Draws the playing state in fixed layers: world effects and the player through the
	 * camera-projected batch, then the news band, the white overlay, the joypad, and finally the
	 * score panel and pause layer. Each layer uses its own batch, begun and ended in turn.
	 */
	public void drawMe(){

		batch.begin();
		// Set every frame so the world layer follows camera moves, shakes and zoom made in act().
		// The other batches get no per-frame projection update here.
		batch.setProjectionMatrix(camera.combined);

		cloudsx.draw(batch);
		cloudx.draw(batch);
		wind.draw(batch);
		wave.draw(batch);
		wave2.draw(batch);
		erut.draw(batch);
		es.draw(batch);
		ice.draw(batch);


		// On the ground the running frame is drawn unrotated. In the air the jump frame is rotated
		// by rotation around the point (fatcenter, fatcenter) inside the sprite.
		if(touchGround){
			if(direction == 0){

				// The 5-unit drop sinks the sprite slightly into the ground line at posY 45.
				batch.draw(currentFrame2, posX, posY-5, fat, fat);

			}else {
				// A negative width mirrors the sprite; starting at posX + fat keeps it in the same
				// box. For example, posX 350 and fat 90 draw it from 440 back to 350.
				batch.draw(currentFrame2, posX +fat, posY - 5,-fat , fat);}}
		else{
			batch.draw(currentFrame,posX,posY-5,fatcenter,fatcenter,fat,fat, 1, 1,rotation);

		}

		cento.draw(batch);

		bullet.draw(batch);
		henshin.draw(batch);


		// The gas effects are drawn only while their flags are on, which are the same frames in
		// which act() updates them.
		if(gasdxOn){
			gasdx.draw(batch);

		}
		if(gassxOn){
			gassx.draw(batch);

		}
		smoke.draw(batch);
		smoke2.draw(batch);

		batch.end();

		newsBatch.begin();

		// A fixed 800x50 band at y 70 with the scrolling text at xnews and the logo at the right
		// edge.
		if(thereIsNews){

			newsBatch.draw(news,0, 70, 800, 50);
			fontnews.draw(newsBatch,messageNews, xnews,105);
			newsBatch.draw(newsLogo, 640, 100, 150, 62);

		}


		newsBatch.end();

		white.begin();

		// A full-screen 800x500 sheet whose tint alpha follows exWhite, so it is invisible at 0
		// and near-white during the explosion.
		white.draw(wh, 0, 0, 800,500);
		white.setColor(1,1,1,exWhite);

		white.end();
		joypad.begin();

		if(!off){

			// The joypad is drawn at a fixed alpha of joyAlpha. Each control shows its pressed
			// texture while its flag is set.
			joypad.setColor(1, 1, 1, joyAlpha);
			if(!pressDx)joypad.draw(arrow, 140, 45, 100, 100);
			// A width of -100 at x 120 mirrors the arrow to span 20 to 120, matching the touch
			// zone in touchDown. The other arrow spans 140 to 240, and the jump button spans 670
			// to 770.
			if(!pressSx)joypad.draw(arrow, 120, 45, -100, 100);
			if(!pressJx)joypad.draw(jx, 670, 45, 100, 100);
			if(pressDx)joypad.draw(arrowp, 140, 45, 100, 100);
			if(pressSx)joypad.draw(arrowp, 120, 45, -100, 100);
			if(pressJx)joypad.draw(jxp, 670, 45, 100, 100);

		}

		joypad.end();
		noChange.begin();
		if(!off){

			noChange.draw(balance, balanceX, 350);
			// Three-digit scores start 10 units further left so the wider number stays on the
			// panel.
			if(score < 100)font.draw(noChange, score+" Kg", balanceX +105, 410);
			else font.draw(noChange, score+" Kg", balanceX +95, 410);

			noChange.draw(pasB, 730, 440);
			// While paused by the button, a dimming sheet larger than the screen and the pause
			// badge cover everything.
			if(pauseButt){
				noChange.draw(ps,-50,-50,900,600);
				noChange.draw(pss,300,200,200,134);
			}
		}
		noChange.end();

	}


	/**
	 * Draws the game-over state: the world with the ghost sprite in place of the player, then the
	 * HUD, then the result panel sliding in at overY. The shop and option strip is drawn last with
	 * running.loader's batch and scroll offsets.
	 */
	public void drawover(){
		batch.begin();
		batch.setProjectionMatrix(camera.combined);
		cloudsx.draw(batch);
		cloudx.draw(batch);
		wind.draw(batch);
		wave.draw(batch);

		wave2.draw(batch);
		erut.draw(batch);
		es.draw(batch);


		// Same mirroring rule as the player sprite, but using the ghost frame that act() advances
		// after game over.
		if(direction == 0){batch.draw(currentGhost, posX, posY-5, fat, fat);}
		else {batch.draw(currentGhost, posX+fat, posY-5, -fat, fat);}

		cento.draw(batch);
		ice.draw(batch);
		bullet.draw(batch);

		batch.end();
		joypad.begin();

		if(!off){

			// Only the colour is set here; no joypad controls are drawn after game over.
			joypad.setColor(1,1,1,joyAlpha);}
		joypad.end();

		noChange.begin();

		if(!off){

			noChange.draw(balance, balanceX, 350);
			font.draw(noChange, score+" Kg", balanceX +100, 410);

			noChange.draw(pasB, 730, 440);
			if(pauseButt){
				noChange.draw(ps,-50,-50,900,600);
				noChange.draw(pss,300,200,200,134);
			}
			// The result panel and everything on it are offset by overY, so they rise together as
			// act() slides overY up to 100.
			noChange.draw(gameov, 150,overY);
			// Text x is nudged by score width so it stays centred: 340 from 100 up, otherwise 350.
			if(score >= 100)font.draw(noChange, score+" Kg", 340, 250+overY);
			else font.draw(noChange, score+" Kg", 350, 250+overY);
			// The record's x moves left as it gains digits, keeping it centred: 390 for one digit,
			// 375 for two, 360 from 100 up to 8999.
			if(record < 10)font.draw(noChange, record+"", 390, 50+overY);
			else if(record < 100)font.draw(noChange, record+"", 375, 50+overY);
			else if(record < 9000)font.draw(noChange, record+"", 360, 50+overY);
			// The trophy picked depends on the score: trophy1 below 50, trophy2 below 150, trophy3
			// below 250, trophy4 below 300.
			if(score < 50)noChange.draw(trophy1, 260, 212 + overY);
			else if(score < 150)noChange.draw(trophy2, 260, 212 + overY);
			else if(score < 250)noChange.draw(trophy3, 260, 212 + overY);
			else if(score < 300)noChange.draw(trophy4, 260, 212 + overY);

		}
		noChange.end();
		running.loader.over.begin();
		// The strip items slide in opposite ways with overY and loader.scroll. At overY 100 and
		// scroll 0, optionT sits at x 600 and currentSpecial at 140.
		running.loader.over.draw(optionT, 700 - overY +running.loader.scroll*5, 90);
		running.loader.over.draw(currentSpecial, 40 + overY-running.loader.scroll*5, 95);
		running.loader.over.draw(running.loader.fontopt, -20 + overY-running.loader.scroll*3, 140);
		fontM.draw(running.loader.over, specialScore+"", 30 + overY-running.loader.scroll*3,175);
		running.loader.over.draw(running.loader.shop, 95 + overY-running.loader.cursorx-running.loader.scroll*3, 105);
		running.loader.over.end();

	}

	Batch noChange, white;

	/**
	 * Must be called once before act() or any handler runs. st supplies the camera and the tap()
	 * coordinates, and st2 converts touchDown and touchUp positions.
	 */
	public void create(Stage st, Stage st2){

		this.st = st;
		this.st2 = st2;

		// The same font is loaded four times so that each copy keeps its own colour and scale.
		font = new BitmapFont(Gdx.files.internal("pokemon.fnt"),Gdx.files.internal("pokemon.png"), false, true);
		font.setColor(0,0, 0, 0.7f);
		font.setScale(0.7f);

		fontM = new BitmapFont(Gdx.files.internal("pokemon.fnt"),Gdx.files.internal("pokemon.png"), false, true);
		fontM.setColor(1,1,1, 1f);
		fontM.setScale(0.4f);

		fontm = new BitmapFont(Gdx.files.internal("pokemon.fnt"),Gdx.files.internal("pokemon.png"), false, true);
		fontm.setColor(0,0, 0, 0.7f);
		fontm.setScale(0.6f);

		fontc = new BitmapFont(Gdx.files.internal("pokemon.fnt"),Gdx.files.internal("pokemon.png"), false, true);
		fontc.setColor(1,1, 1, 0.7f);
		fontc.setScale(0.3f);

		fontnews = new BitmapFont(Gdx.files.internal("pixwhite.fnt"),Gdx.files.internal("pixwhite.png"), false, true);
		fontnews.setColor(1,1, 1, 0.9f);
		fontnews.setScale(0.7f);
		screenv = new Vector2();
		// The cast requires st to use an OrthographicCamera.
		camera = (OrthographicCamera) st.getCamera();
		scroll = new GestureDetector(this);
		batch = new SpriteBatch();
		joypad = new SpriteBatch();
		batchEat = new SpriteBatch();
		noChange = new SpriteBatch();
		newsBatch = new SpriteBatch();
		white = new SpriteBatch();
		// These four batches get the camera projection once here. batch, by contrast, is
		// re-projected each frame in drawMe.
		joypad.setProjectionMatrix(camera.combined);
		newsBatch.setProjectionMatrix(camera.combined);
		white.setProjectionMatrix(camera.combined);
		noChange.setProjectionMatrix(camera.combined);
		wh = new Texture(Gdx.files.internal("menu/wh.png"), false);


		newsLogo = new Texture(Gdx.files.internal("menu/newsLogo.png"), false);
		news = new Texture(Gdx.files.internal("menu/news.png"), false);

		jx = new Texture(Gdx.files.internal("menu/jx.png"), false);
		jxp= new Texture(Gdx.files.internal("menu/jxp.png"), false);

		groundQuake = new Texture(Gdx.files.internal("menu/groundquake.png"), false);
		opt = new Texture(Gdx.files.internal("menu/opt.png"), false);
		pss = new Texture(Gdx.files.internal("menu/pss.png"), false);
		ps = new Texture(Gdx.files.internal("menu/pause.png"), false);
		balance = new Texture(Gdx.files.internal("menu/balance.png"), false);
		ghost = new Texture(Gdx.files.internal("menu/ghost.png"), false);
		mib = new Texture(Gdx.files.internal("menu/weapon4.png"), false);
		police = new Texture(Gdx.files.internal("menu/weapon2.png"), false);
		army = new Texture(Gdx.files.internal("menu/weapon3.png"), false);
		foot = new Texture(Gdx.files.internal("menu/foot.png"), false);
		policeFoot = new Texture(Gdx.files.internal("menu/foot2.png"), false);
		trig = new Texture(Gdx.files.internal("menu/trig.png"), false);
		door = new Texture(Gdx.files.internal("menu/door.png"), false);
		mont = new Texture(Gdx.files.internal("menu/mont.png"), false);
		main = new Texture(Gdx.files.internal("menu/main.png"), false);
		mainNL = new Texture(Gdx.files.internal("menu/mainNL.png"), false);
		house = new Texture(Gdx.files.internal("menu/house.png"), false);
		houseNL = new Texture(Gdx.files.internal("menu/houseNL.png"), false);
		gas = new Texture(Gdx.files.internal("menu/gas.png"), false);
		gas2 = new Texture(Gdx.files.internal("menu/gas2.png"), false);
		house2 = new Texture(Gdx.files.internal("menu/house2.png"), false);
		trophy1 = new Texture(Gdx.files.internal("menu/trophy1.png"), false);
		trophy2 = new Texture(Gdx.files.internal("menu/trophy2.png"), false);
		trophy3 = new Texture(Gdx.files.internal("menu/trophy3.png"), false);
		trophy4 = new Texture(Gdx.files.internal("menu/trophy4.png"), false);
		heli = new Texture(Gdx.files.internal("menu/helix.png"), false);
		air = new Texture(Gdx.files.internal("menu/air.png"), false);
		arrow = new Texture(Gdx.files.internal("menu/dx.png"), false);
		arrowp = new Texture(Gdx.files.internal("menu/dxp.png"), false);
		car = new Texture(Gdx.files.internal("menu/car.png"), false);
		car2 = new Texture(Gdx.files.internal("menu/car2.png"), false);
		car3 = new Texture(Gdx.files.internal("menu/car3.png"), false);
		car4 = new Texture(Gdx.files.internal("menu/car4.png"), false);



		car2Open = new Texture(Gdx.files.internal("menu/car2Open.png"), false);
		car3Open = new Texture(Gdx.files.internal("menu/car3Open.png"), false);
		car4b = new Texture(Gdx.files.internal("menu/car4b.png"), false);
		carOpen = new Texture(Gdx.files.internal("menu/carOpen.png"), false);
		play= new Texture(Gdx.files.internal("menu/play.png"), false);
		welcome = new Texture(Gdx.files.internal("menu/welcome.png"), false);
		welcomeD = new Texture(Gdx.files.internal("menu/welcomeD.png"), false);
		ground = new Texture(Gdx.files.internal("menu/ground.png"), false);

		background = new Texture(Gdx.files.internal("menu/background.png"), false);
		platform = new Texture(Gdx.files.internal("menu/platform.png"), false);
		christmas = new Texture(Gdx.files.internal("menu/christmas.png"), false);
		weapon = new Texture(Gdx.files.internal("menu/weapon.png"), false);
		weaponR = new TextureRegion(weapon);
		policeR = new TextureRegion(police);
		armyR = new TextureRegion(army);
		mibR = new TextureRegion(mib);
		people = new Texture(Gdx.files.internal("menu/peopleR.png"),false);
		peopleStand = new Texture(Gdx.files.internal("menu/people.png"),false);
		ground2 = new Texture(Gdx.files.internal("menu/ground2.png"),false);
		ray = new Texture(Gdx.files.internal("menu/ray.png"),false);
		playerH = new Texture(Gdx.files.internal("menu/playerHair.png"),false);
		playerDef = new Texture(Gdx.files.internal("menu/player.png"),false);
		// player and jump alias the default sheets so that pullengoR and jumpR below are cut from
		// them.
		player = playerDef;
		playerSJ = new Texture(Gdx.files.internal("menu/playerSJ.png"),false);
		playerBoy = new Texture(Gdx.files.internal("menu/playerBoy.png"),false);
		playerIron = new Texture(Gdx.files.internal("menu/playerIron.png"),false);
		playerGZ = new Texture(Gdx.files.internal("menu/playerGZ.png"),false);
		pasB = new Texture(Gdx.files.internal("menu/pauseButt.png"),false);
		optionT = new Texture(Gdx.files.internal("menu/option.png"),false);
		killer = new Texture(Gdx.files.internal("menu/kill.png"),false);
		jumpDef = new Texture(Gdx.files.internal("menu/playerjump.png"),false);
		jump = jumpDef;
		jumpIron = new Texture(Gdx.files.internal("menu/playerjumpIron.png"),false);
		jumpGZ = new Texture(Gdx.files.internal("menu/playerjumpGZ.png"),false);
		jumpBoy = new Texture(Gdx.files.internal("menu/playerjumpBoy.png"),false);
		jumpH = new Texture(Gdx.files.internal("menu/playerjumpH.png"),false);
		jumpSJ = new Texture(Gdx.files.internal("menu/playerjumpSJ.png"),false);
		gameov = new Texture(Gdx.files.internal("menu/gameov.png"),false);
		cap = new Texture(Gdx.files.internal("menu/cap.png"),false);


		heliR = new TextureRegion[4];

		// The four rotor frames are 196x9 strips stacked vertically at y 0, 12, 25 and 38.
		heliR[0] = new TextureRegion(heli,0,0,196,9);

		heliR[1] = new TextureRegion(heli,0,12,196,9);

		heliR[2] = new TextureRegion(heli,0,25,196,9);

		heliR[3] = new TextureRegion(heli,0,38,196,9);

		heliA = new Animation(0.05f,heliR);
		special = new Texture(Gdx.files.internal("menu/special.png"),false);


		specialR = new TextureRegion[6];

		// The six frames are 48x45 at uneven x offsets along one row.
		specialR[0] = new TextureRegion(special,0,0,48,45);
		specialR[1] = new TextureRegion(special,62,0,48,45);
		specialR[2] = new TextureRegion(special,119,0,48,45);
		specialR[3] = new TextureRegion(special,158,0,48,45);
		specialR[4] = new TextureRegion(special,201,0,48,45);
		specialR[5] = new TextureRegion(special,252,0,48,45);

		specialA = new Animation(0.08f,specialR);

		eatT = new Texture(Gdx.files.internal("menu/eat.png"),false);
		eatR = new TextureRegion(eatT);

		eatAll = new TextureRegion[13];

		// There are 13 cells of 50x50: nine across the first row (x 0 to 400) and four more on the
		// second row at y 50.
		eatAll[0] = new TextureRegion(eatT,0,0,50,50);
		eatAll[1] = new TextureRegion(eatT,50,0,50,50);
		eatAll[2] = new TextureRegion(eatT,100,0,50,50);
		eatAll[3] = new TextureRegion(eatT,150,0,50,50);
		eatAll[4] = new TextureRegion(eatT,200,0,50,50);
		eatAll[5] = new TextureRegion(eatT,250,0,50,50);
		eatAll[6] = new TextureRegion(eatT,300,0,50,50);
		eatAll[7] = new TextureRegion(eatT,350,0,50,50);
		eatAll[8] = new TextureRegion(eatT,400,0,50,50);
		eatAll[9] = new TextureRegion(eatT,0,50,50,50);
		eatAll[10] = new TextureRegion(eatT,50,50,50,50);
		eatAll[11] = new TextureRegion(eatT,100,50,50,50);
		eatAll[12] = new TextureRegion(eatT,150,50,50,50);


		killerR = new TextureRegion(killer);


		doorR = new TextureRegion[3];
		doorR[0] = new TextureRegion(door,0,0,53,74);
		doorR[1] = new TextureRegion(door,53,0,53,74);
		doorR[2] = new TextureRegion(door,106,0,53,74);
		doorA = new Animation(0.08f,doorR);

		peopleR = new TextureRegion[4];
		peopleR[0] = new TextureRegion(people,0,0,53,74);
		peopleR[1] = new TextureRegion(people,53,0,53,74);
		peopleR[2] = new TextureRegion(people,106,0,53,74);
		peopleR[3] = new TextureRegion(people,159,0,53,74);
		peopleA = new Animation(0.08f,peopleR);

		pullengoIronR = new TextureRegion[3];
		// Each character sheet holds three 165x164 frames side by side; at 0.08 s per frame a loop
		// lasts 0.24 s.
		pullengoIronR[0] = new TextureRegion(playerIron,0,0,165,164);
		pullengoIronR[1] = new TextureRegion(playerIron,165,0,165,164);
		pullengoIronR[2] = new TextureRegion(playerIron,330,0,165,164);
		runIron = new Animation(0.08f,pullengoIronR);


		pullengoBoyR = new TextureRegion[3];
		pullengoBoyR[0] = new TextureRegion(playerBoy,0,0,165,164);
		pullengoBoyR[1] = new TextureRegion(playerBoy,165,0,165,164);
		pullengoBoyR[2] = new TextureRegion(playerBoy,330,0,165,164);
		runBoy = new Animation(0.08f,pullengoBoyR);


		pullengoR = new TextureRegion[3];
		pullengoR[0] = new TextureRegion(player,0,0,165,164);
		pullengoR[1] = new TextureRegion(player,165,0,165,164);
		pullengoR[2] = new TextureRegion(player,330,0,165,164);
		runDef = new Animation(0.08f,pullengoR);
		run = runDef;

		pullengoHR = new TextureRegion[3];
		pullengoHR[0] = new TextureRegion(playerH,0,0,165,164);
		pullengoHR[1] = new TextureRegion(playerH,165,0,165,164);
		pullengoHR[2] = new TextureRegion(playerH,330,0,165,164);
		runH = new Animation(0.08f,pullengoHR);

		pullengoGZR = new TextureRegion[3];
		pullengoGZR[0] = new TextureRegion(playerGZ,0,0,165,164);
		pullengoGZR[1] = new TextureRegion(playerGZ,165,0,165,164);
		pullengoGZR[2] = new TextureRegion(playerGZ,330,0,165,164);
		runGZ = new Animation(0.08f,pullengoGZR);


		pullengoSJR = new TextureRegion[3];
		pullengoSJR[0] = new TextureRegion(playerSJ,0,0,165,164);
		pullengoSJR[1] = new TextureRegion(playerSJ,165,0,165,164);
		pullengoSJR[2] = new TextureRegion(playerSJ,330,0,165,164);
		runSJ = new Animation(0.08f,pullengoSJR);




		ghostR = new TextureRegion[3];
		ghostR[0] = new TextureRegion(ghost,0,0,165,164);
		ghostR[1] = new TextureRegion(ghost,165,0,165,164);
		ghostR[2] = new TextureRegion(ghost,330,0,165,164);
		ghostA = new Animation(0.08f,ghostR);

		jumpBoyR = new TextureRegion[3];
		jumpBoyR[0] = new TextureRegion(jumpBoy,0,0,165,164);
		jumpBoyR[1] = new TextureRegion(jumpBoy,165,0,165,164);
		jumpBoyR[2] = new TextureRegion(jumpBoy,330,0,165,164);
		jumpBoyA = new Animation(0.08f,jumpBoyR);

		jumpHR = new TextureRegion[3];
		jumpHR[0] = new TextureRegion(jumpH,0,0,165,164);
		jumpHR[1] = new TextureRegion(jumpH,165,0,165,164);
		jumpHR[2] = new TextureRegion(jumpH,330,0,165,164);
		jumpHA = new Animation(0.08f,jumpHR);


		jumpGZR = new TextureRegion[3];
		jumpGZR[0] = new TextureRegion(jumpGZ,0,0,165,164);
		jumpGZR[1] = new TextureRegion(jumpGZ,165,0,165,164);
		jumpGZR[2] = new TextureRegion(jumpGZ,330,0,165,164);
		jumpGZA = new Animation(0.08f,jumpGZR);

		jumpIronR = new TextureRegion[3];
		jumpIronR[0] = new TextureRegion(jumpIron,0,0,165,164);
		jumpIronR[1] = new TextureRegion(jumpIron,165,0,165,164);
		jumpIronR[2] = new TextureRegion(jumpIron,330,0,165,164);
		jumpIronA = new Animation(0.08f,jumpIronR);


		jumpR = new TextureRegion[3];
		jumpR[0] = new TextureRegion(jump,0,0,165,164);
		jumpR[1] = new TextureRegion(jump,165,0,165,164);
		jumpR[2] = new TextureRegion(jump,330,0,165,164);
		jumpDefA = new Animation(0.08f,jumpR);
		jumpA = jumpDefA;

		jumpSJR = new TextureRegion[3];
		jumpSJR[0] = new TextureRegion(jumpSJ,0,0,165,164);
		jumpSJR[1] = new TextureRegion(jumpSJ,165,0,165,164);
		jumpSJR[2] = new TextureRegion(jumpSJ,330,0,165,164);
		jumpSJA = new Animation(0.08f,jumpSJR);





		// Starting frames, so the first draw has regions before act() picks animation frames.
		currentFrame = pullengoR[1];
		currentFrame2 = pullengoR[1];
		currentDoor = doorR[1];
		currentPeople = peopleR[1];
		eruzione = eatAll[1];
		currentGhost = ghostR[1];
		currentSpecial = specialR[1];
		currentAir = heliR[1];

		cloudx = new ParticleEffect();
		cloudx.load(Gdx.files.internal("particle/clouddx.p"),Gdx.files.internal("particle"));

		light = new ParticleEffect();
		light.load(Gdx.files.internal("particle/light.p"),Gdx.files.internal("particle"));
		cloudsx = new ParticleEffect();
		cloudsx.load(Gdx.files.internal("particle/cloudsx.p"),Gdx.files.internal("particle"));
		henshin = new ParticleEffect();
		henshin.load(Gdx.files.internal("particle/henshin.p"),Gdx.files.internal("particle"));

		wind = new ParticleEffect();
		wind.load(Gdx.files.internal("particle/wind.p"),Gdx.files.internal("particle"));
		wind.setPosition(500, 460);
		// Only wind is started here; the other effects are started by jumps, landings, waves or a
		// retry.
		wind.start();

		impro = new ParticleEffect();
		impro.load(Gdx.files.internal("particle/impro.p"),Gdx.files.internal("particle"));

		wave = new ParticleEffect();
		wave.load(Gdx.files.internal("particle/wave.p"),Gdx.files.internal("particle"));

		wave2 = new ParticleEffect();
		wave2.load(Gdx.files.internal("particle/wave2.p"),Gdx.files.internal("particle"));

		erut = new ParticleEffect();
		erut.load(Gdx.files.internal("particle/erut.p"),Gdx.files.internal("particle"));
		erut.setPosition(390+10,250+60);

		es = new ParticleEffect();
		es.load(Gdx.files.internal("particle/es.p"),Gdx.files.internal("particle"));
		es.setPosition(399, 251);
		ice = new ParticleEffect();
		ice.load(Gdx.files.internal("particle/ice.p"),Gdx.files.internal("particle"));
		ice.setPosition(399, 251);
		cento = new ParticleEffect();
		cento.load(Gdx.files.internal("particle/cento.p"),Gdx.files.internal("particle"));
		muzzle = new ParticleEffect();
		muzzle.load(Gdx.files.internal("particle/muzzle.p"),Gdx.files.internal("particle"));
		smoke = new ParticleEffect();
		smoke.load(Gdx.files.internal("particle/smoke.p"),Gdx.files.internal("particle"));
		smoke.setPosition(1000, 135);
		smoke2 = new ParticleEffect();
		smoke2.load(Gdx.files.internal("particle/smoke2.p"),Gdx.files.internal("particle"));
		smoke2.setPosition(1000, 135);
		gasdx = new ParticleEffect();
		gasdx.load(Gdx.files.internal("particle/gasdx.p"),Gdx.files.internal("particle"));
		gasdx.setPosition(1045, 305);
		gassx = new ParticleEffect();
		gassx.load(Gdx.files.internal("particle/gassx.p"),Gdx.files.internal("particle"));
		gassx.setPosition(980, 250);
		muzzleL = new ParticleEffect();
		muzzleL.load(Gdx.files.internal("particle/muzzleL.p"),Gdx.files.internal("particle"));
		muzzle2 = new ParticleEffect();
		muzzle2.load(Gdx.files.internal("particle/muzzle2.p"),Gdx.files.internal("particle"));
		bullet = new ParticleEffect();
		bullet.load(Gdx.files.internal("particle/bullet.p"),Gdx.files.internal("particle"));


		m1 = Gdx.audio.newMusic(Gdx.files.internal("sound/m1.ogg"));
		// Looping background track; gameover() stops it, and the resume paths only restart it when
		// loader.option.music is set.
		m1.setLooping(true);

		monster = Gdx.audio.newSound(Gdx.files.internal("sound/monster.ogg"));


		specialS = Gdx.audio.newSound(Gdx.files.internal("sound/specialS.ogg"));
		cash = Gdx.audio.newSound(Gdx.files.internal("sound/cashregister.ogg"));
		hensh = Gdx.audio.newSound(Gdx.files.internal("sound/henshin.ogg"));
		armyS = Gdx.audio.newSound(Gdx.files.internal("sound/army.ogg"));
		quake = Gdx.audio.newSound(Gdx.files.internal("sound/quake.ogg"));
		mibS = Gdx.audio.newSound(Gdx.files.internal("sound/mib.ogg"));
		died = Gdx.audio.newSound(Gdx.files.internal("sound/died.ogg"));
		fire = Gdx.audio.newSound(Gdx.files.internal("sound/fire.ogg"));
		jet = Gdx.audio.newSound(Gdx.files.internal("sound/jet.ogg"));
		airLoop = Gdx.audio.newSound(Gdx.files.internal("sound/airLoop.ogg"));
		airS = Gdx.audio.newSound(Gdx.files.internal("sound/airS.ogg"));
		holo = Gdx.audio.newSound(Gdx.files.internal("sound/holo.ogg"));
		laser = Gdx.audio.newSound(Gdx.files.internal("sound/laser.ogg"));
		fire3 = Gdx.audio.newSound(Gdx.files.internal("sound/fire3.ogg"));
		carS = Gdx.audio.newSound(Gdx.files.internal("sound/carS.ogg"));
		freeze = Gdx.audio.newSound(Gdx.files.internal("sound/freeze.ogg"));
		fire2 = Gdx.audio.newSound(Gdx.files.internal("sound/fire2.ogg"));
		earth = Gdx.audio.newSound(Gdx.files.internal("sound/earth.ogg"));
		doors = Gdx.audio.newSound(Gdx.files.internal("sound/door.ogg"));
		scream1 = Gdx.audio.newSound(Gdx.files.internal("sound/scream.ogg"));
		hit = Gdx.audio.newSound(Gdx.files.internal("sound/hit.ogg"));
		bip = Gdx.audio.newSound(Gdx.files.internal("sound/bip.ogg"));
		psS = Gdx.audio.newSound(Gdx.files.internal("sound/ps.ogg"));
		jmp = Gdx.audio.newSound(Gdx.files.internal("sound/jmp.ogg"));
		swif = Gdx.audio.newSound(Gdx.files.internal("sound/swif.ogg"));
		eatt = Gdx.audio.newSound(Gdx.files.internal("sound/eat2.ogg"));
		big = Gdx.audio.newSound(Gdx.files.internal("sound/big2.ogg"));

		expl = Gdx.audio.newSound(Gdx.files.internal("sound/expl.ogg"));
		explosion = Gdx.audio.newSound(Gdx.files.internal("sound/explosion.ogg"));


		input = new Vector2();
		screenv = new Vector2();
		m = new Random();
		sh = new Random();
		eruzioneN = new Random();
		// Starting value only; each spawn method overwrites n.
		n = m.nextInt(10);
		es.start();

	}



	/**
	 * Applies a character by index. It sets the jump and run animations, the horizontal speed
	 * setVelX, the friction fricx and whether the jetpack second jump is allowed. Indices 2, 4 and
	 * 5 also set extraLife to 1, and values outside 0 to 5 change nothing. For example, with index
	 * 1 the speed is 400 and fricx is 1400, so stopping takes about 0.29 s.
	 */
	public void setChar(int n){


		if(n==1){
			jetpack = 0;
			jumpA = jumpSJA;
			run = runSJ;
			setVelX = 400;
			fricx = 1400;
		}
		if(n==0){

			jetpack = 0;
			jumpA = jumpDefA;
			run = runDef;
			setVelX = 250;
			fricx = 1000;


		}

		if(n==2){

			jetpack = 0;
			extraLife =1;
			jumpA = jumpIronA;
			run = runIron;
			setVelX =250;
			fricx = 1000;


		}

		if(n==3){

			jetpack = 1;
			jumpA = jumpHA;
			run = runH;
			setVelX = 250;
			fricx = 1000;

		}

		if(n==4){

			jetpack = 1;
			extraLife = 1;
			jumpA = jumpBoyA;
			run = runBoy;
			setVelX = 250;
			fricx = 1000;

		}

		if(n==5){

			jetpack =1;
			extraLife =1;
			jumpA = jumpGZA;
			run = runGZ;
			setVelX = 400;
			fricx = 1400;


		}


	}


	/**
	 * Horizontal speed given by the direction keys and buttons; setChar picks 250 or 400.
	 */
	float setVelX = 250;
	/**
	 * Tilt of the airborne sprite in degrees. It grows toward 15 or -15 depending on direction and
	 * is zeroed on each jump and landing.
	 */
	float rotation = 0;

	/**
	 * Runs once per frame. It first draws the current state, then, unless paused, advances timers,
	 * spawning, animation, particles, movement, collisions and the camera, so each frame shows the
	 * state left by the previous one.
	 */
	@Override
	public void act(float delta){



		// shakeTrigger rises inside updatePeople, so this fires once per threshold. For example,
		// at the fifth stomp shakeL becomes 1 and the trigger moves to 8, 9 or 10.
		if(shakeN == shakeTrigger){shakeL++; updatePeople(shakeN);}



		// h swings between 0.2 and -0.2 at 10 per second, and each time it reaches an end counts
		// as one repetition. After rept swings h returns to 0.
		if(shake){
			if(repetition < rept){


				if(gear == 0){

					if(h < 0.2f){

						h +=10*delta;
					}
					else {h= 0.2f;gear = 1;repetition++;}

				}

				if(gear == 1){

					if(h > -0.2){

						h -= 10*delta;

					}
					else {h=-0.2f;gear = 0;repetition++;}


				}
			}
			else {

				h = 0;
				shake = false;
				repetition = 0;}



		}



		// For one second the panel slides in at 850 per second, taking about 0.44 s from -300 to
		// its stop at 70. It then slides back, and bal clears once the panel is off screen again.
		if(bal){
			timeBalance+= delta;
			if(timeBalance < 1){
				if(balanceX < 70)balanceX += 850*delta;
				else balanceX = 70;

			}else {
				if(balanceX > -300)balanceX -= 850*delta;
				else {balanceX = -300; timeBalance = 0; bal = false;}

			}


		}


		// After game over the ghost animation keeps running on time. The panel climbs at 900 per
		// second and is clamped to exactly 100, which the button checks compare against.
		if(!gameover)drawMe();
		else {
			drawover();
			currentGhost = ghostA.getKeyFrame(time, true);

			if(overY < 100)overY += 900*delta;
			else overY = 100;

		}







		// wave2 is advanced even while paused; everything from here on below is frozen by pause.
		wave2.update(delta);


		// When both flags are set, the pause lifts by itself after one second.
		if(pause && rePause){

			if(timePause < 1)timePause += delta;
			else {timePause = 0; rePause = false; pause = false;}




		}


		if(!pause){

			// Explosion sequence, phase one: exWhite rises 2 per second with shaking and zoom
			// falling. Once it reaches 0.95, the smoke starts, both gas effects stop and the death
			// sound plays.
			if(trigExpl){

				if(goWhite){

					if(exWhite < 0.95f){
						exWhite += 2*delta;
						shake = true;
						zoom -= 3*delta;


					}else {

						smoke.start();
						smoke2.start();
						goWhite = false;
						exploded = true;
						gasdxOn = false;
						gassxOn = false;
						died.play();

					}



				}
				// Phase two fades the white out at a quarter per second, about 3.6 s from 0.95 to
				// 0.05. It then clears trigExpl and rearms goWhite for the next explosion.
				if(!goWhite){
					if(exWhite > 0.05f){
						exWhite -= delta/4;
						shake = true;
					}else {trigExpl = false;goWhite = true;}}

			}



			// The erupting item climbs from 290 to 1000 in about 1.8 s. It then restarts with one
			// of the first six eatAll frames, at an x from 360 to 420 in steps of 10.
			if(erutY <1000)erutY +=400*delta;
			else {
				eruzione = eatAll[eruzioneN.nextInt(6)];
				erutY = 250+40;
				erutX = 360 + eruzioneN.nextInt(7)*10 ;}






			if(doorIs){


				currentDoor = doorA.getKeyFrame(time, true);



				// The door animates for 0.1 s after each wave sets doorIs.
				if(doorTimer < 0.1f)doorTimer += delta;
				else {doorIs = false; doorTimer = 0;}




			}


			if(velYUP){

				// Holding jump lowers gravity by 8000 per second down to about 1200, which raises
				// the peak. A jump of 800 peaks near 107 units at 3000 and could reach about 267
				// at 1200.
				if(gravity > 1200)gravity -= 8000*delta;

			}






			timeKill+=delta;


			// A kill wave fires once every 3 seconds and a food wave once every 6. Only kill waves
			// advance eventTimer, after updateKill has used it.
			if(timeKill > 3){killOk = true;}

			timeEat += delta;

			if(timeEat > 6)eatOk = true;

			if(eatOk){

				updateEat();

				eatOk = false;
				timeEat =0;
			}


			if(killOk){

				updateKill();

				killOk = false;
				timeKill = 0;
				eventTimer++;

			}


			time += delta;
			// time wraps after 360 s. The animations read here loop, so the wrap only restarts
			// their cycle.
			if(time > 360){time =0;}

			currentFrame = jumpA.getKeyFrame(time, true);


			currentSpecial = specialA.getKeyFrame(time, true);
			currentAir = heliA.getKeyFrame(time, true);


			// The run cycle plays only while moving; when standing still, the frame at time 0 is
			// used.
			if(velX != 0){

				currentFrame2 = run.getKeyFrame(time, true);

			}else  {currentFrame2 = run.getKeyFrame(0, false);}



			cloudsx.update(delta);
			cento.update(delta);
			muzzleL.update(delta);


			if(gasdxOn)gasdx.update(delta);
			if(gassxOn)gassx.update(delta);

			muzzle.update(delta);
			smoke.update(delta);
			smoke2.update(delta);
			light.update(delta);
			muzzle2.update(delta);

			bullet.update(delta);


			cloudx.update(delta);
			erut.update(delta);


			// The landing dust follows the player's x at a fixed ground height.
			cloudsx.setPosition(posX, 50);
			cloudx.setPosition(posX +50, 50);


			wind.update(delta);
			henshin.update(delta);
			es.update(delta);
			ice.update(delta);
			wave.update(delta);

			// Positions are integrated only while playing, so the ghost stays where the player
			// died.
			if(!gameover){




				posY += velY*delta;
				posX += velX * delta;
			}


			// Wall bounce: the player is pushed back inside, velocity is reversed and friction is
			// enabled. Past cordsDxL the player is placed 50 inside to allow for sprite width; for
			// example, posX 805 becomes 750 and velX 250 becomes -250.
			if(posX < cordsSxL){posX = cordsSxL +10;

			velX = -velX;
			hit.play();
			friction = true;
			}

			if(posX > cordsDxL){posX = cordsDxL -50;

			velX = -velX;
			hit.play();
			friction = true;
			}



			if(direction == 0 && rotation< 15){ rotation += 25*delta;}
			if(direction == 1 && rotation > -15){ rotation -= 25*delta;}

			// Friction only brakes motion in the facing direction. Moving the other way, as
			// happens straight after a bounce, it zeroes velX at once. The overshoot past zero is
			// also zeroed on the next frame.
			if(friction){if(velX != 0){

				if(direction == 0){

					if(velX < 0)velX += fricx*delta;
					else velX = 0;
				}

				if(direction == 1){
					if(velX > 0)velX -= fricx*delta;
					else velX = 0;

				}
			}
			}









			// While airborne, the camera eases toward zoomIn at 1/6 per second and velY falls by
			// gravity down to a floor of -750. Reaching posY 45 counts as a landing.
			if(!touchGround){


				if(zoom > zoomIn){zoom -= delta/6;}
				else zoom = zoomIn;

				if(velY > -750)velY -= gravity*delta;
				if(!(posY > 45)){
					posY = 45;
					velY = 0;
					// A landing only counts as a stomp, with a quake sound and a shake, once fat
					// exceeds 130. This feeds the people waves.
					if(fat > 130){earth.play(); shake = true; shakeN++;}
					velYUP = false;
					// The landing restores full gravity and a level sprite, and resets njump to 0,
					// which rearms both jumps.
					gravity = 3000;
					rotation = 0;
					cloudsx.start();
					cloudx.start();
					hit.play();
					touchGround = true;
					njump = 0;

				}
			}



			if(touchGround){

				if(zoom < limitZoom)zoom +=delta;
				else zoom = limitZoom;

			}






			// The camera is centred at (400 + xCam, 250) with the shake offset h scaled by 20
			// added to y.
			camera.position.set(400+xCam, 250 + h*20,0);

			camera.zoom = zoom;


			camera.update();
		}

	}


	// Spawns the next wave of people, weapons and events each time the stomp counter reaches the trigger.
	public void updatePeople(int shN){

		// The next threshold is 3 to 5 stomps later. Each branch below is a fixed wave chosen by
		// shakeL, and values without a branch spawn nothing.
		shakeTrigger = shakeTrigger + 3 + sh.nextInt(3);


		if(shakeL == 1){

			// People entering at 1000 pass direction 0 and those at -240 pass 1; doorX and the
			// door sound mark the entry side.
			doorX = 1005;

			People pl1 = new People(this);
			pl1.create(1000, 0, 1f);
			running.loader.second.addActor(pl1);
			doorIs = true;
			doors.play();


		}



		if(shakeL == 2){

			doorX = -245;
			People pl2 = new People(this);

			pl2.create(-240, 1, 1f);
			running.loader.second.addActor(pl2);
			doorIs = true;
			doors.play();


		}


		if(shakeL == 3){
			doorX = -245;
			People pl1 = new People(this);

			// Three people share one entry point and differ only in their third argument.
			pl1.create(-240, 1, 1f);
			running.loader.second.addActor(pl1);

			People pl2 = new People(this);

			pl2.create(-240, 1, 1.5f);
			running.loader.second.addActor(pl2);

			People pl3 = new People(this);

			pl3.create(-240, 1, 1.7f);
			running.loader.second.addActor(pl3);
			doorIs = true;
			doors.play();

		}

		if(shakeL == 4){

			doorX = 1005;
			People pl1 = new People(this);
			pl1.create(1000, 0, 1f);
			running.loader.second.addActor(pl1);

			People pl2 = new People(this);
			pl2.create(1000, 0, 1.8f);
			running.loader.second.addActor(pl2);

			People pl3 = new People(this);
			pl3.create(1000, 0, 2.1f);
			running.loader.second.addActor(pl3);
			doorIs = true;
			doors.play();

		}


		if(shakeL == 5){

			doorX = -245;
			Weapon w = new Weapon(this);
			w.create(-240, 1, 1f,4);
			running.loader.second.addActor(w);
			doorIs = true;
			doors.play();


		}

		if(shakeL == 6){

			doorX = 1005;
			Weapon w = new Weapon(this);
			w.create(1000, 1, 1f,3);
			running.loader.second.addActor(w);
			doorIs = true;
			doors.play();

		}
		if(shakeL == 7){

			doorX = -245;
			Weapon w = new Weapon(this);
			w.create(-240, 1, 1f, 2);
			running.loader.second.addActor(w);

			People pl1 = new People(this);
			pl1.create(1000, 0, 1f);
			running.loader.second.addActor(pl1);
			People pl2 = new People(this);
			pl2.create(1000, 0, 1.8f);
			running.loader.second.addActor(pl2);


			doorIs = true;
			doors.play();
		}
		if(shakeL == 8){

			Weapon2 w2 = new Weapon2(this);
			w2.create(500, 0, 1f, 4);
			running.loader.second.addActor(w2);


		}

		if(shakeL == 9){


			doorX = 1005;
			Weapon w = new Weapon(this);
			w.create(1000, 1, 1f, 3);
			running.loader.second.addActor(w);
			doorIs = true;
			doors.play();



		}

		if(shakeL == 10){

			Weapon2 w2 = new Weapon2(this);
			w2.create(600, 0, 1f, 3);
			running.loader.second.addActor(w2);

			Weapon2 w3 = new Weapon2(this);
			w3.create(200, 1, 2f, 3);
			running.loader.second.addActor(w3);

			Air ai = new Air(this);
			ai.create(350, 0, 1, 1);
			running.loader.second.addActor(ai);

			// Only the text changes; the band still needs thereIsNews to be drawn.
			messageNews = "MONSTER APPEARED OUT OF NOWHERE! STAY AT HOME!";

		}



		if(shakeL == 11){


			doorX = 1005;
			Weapon w = new Weapon(this);
			w.create(-240, 1, 1f, 2);
			running.loader.second.addActor(w);

			Weapon w2 = new Weapon(this);
			w2.create(1000, 1, 1f, 3);
			running.loader.second.addActor(w2);
			doorIs = true;
			doors.play();

		}
		if(shakeL == 12){



			doorX = -245;
			Weapon w = new Weapon(this);
			w.create(-240, 1, 1f, 2);
			running.loader.second.addActor(w);

			Weapon3 w2 = new Weapon3(this);
			w2.create(300, 1, 1f, 4);
			running.loader.second.addActor(w2);
			doorIs = true;
			doors.play();
		}


		if(shakeL == 13){


			Weapon3 w3 = new Weapon3(this);
			w3.create(650, 0, 1f, 3);
			running.loader.second.addActor(w3);

			Weapon3 w4 = new Weapon3(this);
			w4.create(250, 1, 2f, 3);
			running.loader.second.addActor(w4);


		}

		if(shakeL == 14){


			// Wave 14 starts the right-hand gas effect and the quake; wave 15 only turns on
			// updating and drawing of the second gas effect.
			gasdx.start();
			gasdxOn = true;
			earthQuake = true;
			quake.play();


		}
		if(shakeL == 15){


			gassxOn = true;


		}
		if(shakeL == 16){


			// Wave 16 launches both wave effects at (1000, 300) and starts the white-out explosion
			// handled in act().
			wave.setPosition(1000, 300);
			wave2.setPosition(1000, 300);
			wave2.start();
			wave.start();
			trigExpl = true;


		}
		if(shakeL == 17){


			Air ai = new Air(this);
			ai.create(350, 0, 1, 1);
			running.loader.second.addActor(ai);

			messageNews = "ALERT! DISASTER! UNSTOPPABLE MONSTER?";
			Weapon4 w4 = new Weapon4(this);
			w4.create(300, 1, 1f, 2);
			running.loader.second.addActor(w4);

			Weapon4 w5 = new Weapon4(this);
			w5.create(640, 0, 2.2f, 2);
			running.loader.second.addActor(w5);


		}
		if(shakeL == 18){


			Weapon5 w5 = new Weapon5(this);
			w5.create(300, 1, 3f, 4);
			running.loader.second.addActor(w5);


		}
		if(shakeL == 19){


			Weapon4 w4 = new Weapon4(this);
			w4.create(300, 1, 3f, 1.5f);
			running.loader.second.addActor(w4);

			// Reusing the variable is harmless because the stage already holds each actor added
			// before it.
			w4 = new Weapon4(this);
			w4.create(640, 0, 6f, 1.5f);
			running.loader.second.addActor(w4);

			w4 = new Weapon4(this);
			w4.create(150, 1, 7f, 1.5f);
			running.loader.second.addActor(w4);


		}

		if(shakeL == 20){

			Weapon5 w5 = new Weapon5(this);
			w5.create(300, 1, 3f, 4);
			running.loader.second.addActor(w5);

			Weapon4 w4 = new Weapon4(this);
			w4.create(300, 1, 3f, 1.5f);
			running.loader.second.addActor(w4);

			w4 = new Weapon4(this);
			w4.create(640, 0, 6f, 1.5f);
			running.loader.second.addActor(w4);

			w4 = new Weapon4(this);
			w4.create(150, 1, 7f, 1.5f);
			running.loader.second.addActor(w4);


		}
		if(shakeL == 21){

			Weapon5 w5 = new Weapon5(this);
			w5.create(300, 1, 3f, 4);
			running.loader.second.addActor(w5);

			w5 = new Weapon5(this);
			w5.create(600, 0, 3f, 4);
			running.loader.second.addActor(w5);

			Weapon4 w4 = new Weapon4(this);
			w4.create(640, 0, 6f, 1.5f);
			running.loader.second.addActor(w4);

			w4 = new Weapon4(this);
			w4.create(150, 1, 7f, 1.5f);
			running.loader.second.addActor(w4);


		}

		if(shakeL == 22){

			Weapon5 w5 = new Weapon5(this);
			w5.create(300, 1, 3f, 4);
			running.loader.second.addActor(w5);

			w5 = new Weapon5(this);
			w5.create(600, 0, 3f, 4);
			running.loader.second.addActor(w5);

			Weapon4 w4 = new Weapon4(this);
			w4.create(640, 0, 6f, 1.5f);
			running.loader.second.addActor(w4);

			w4 = new Weapon4(this);
			w4.create(150, 1, 7f, 1.5f);
			running.loader.second.addActor(w4);


		}
		if(shakeL == 23){

			Weapon5 w5 = new Weapon5(this);
			w5.create(300, 1, 3f, 4);
			running.loader.second.addActor(w5);

			w5 = new Weapon5(this);
			w5.create(600, 0, 3f, 4);
			running.loader.second.addActor(w5);

			Weapon4 w4 = new Weapon4(this);
			w4.create(640, 0, 6f, 1.5f);
			running.loader.second.addActor(w4);

			w4 = new Weapon4(this);
			w4.create(150, 1, 7f, 1.5f);
			running.loader.second.addActor(w4);


		}
		if(shakeL == 24){

			Weapon5 w5 = new Weapon5(this);
			w5.create(300, 1, 3f, 4);
			running.loader.second.addActor(w5);

			w5 = new Weapon5(this);
			w5.create(600, 0, 3f, 4);
			running.loader.second.addActor(w5);

			Weapon4 w4 = new Weapon4(this);
			w4.create(640, 0, 6f, 1.5f);
			running.loader.second.addActor(w4);

			w4 = new Weapon4(this);
			w4.create(150, 1, 7f, 1.5f);
			running.loader.second.addActor(w4);


		}


		if(shakeL == 25){

			Weapon5 w5 = new Weapon5(this);
			w5.create(300, 1, 3f, 4);
			running.loader.second.addActor(w5);

			w5 = new Weapon5(this);
			w5.create(600, 0, 3f, 4);
			running.loader.second.addActor(w5);

			Weapon4 w4 = new Weapon4(this);
			w4.create(640, 0, 6f, 1.5f);
			running.loader.second.addActor(w4);

			w4 = new Weapon4(this);
			w4.create(150, 1, 7f, 1.5f);
			running.loader.second.addActor(w4);


		}
		if(shakeL == 26){

			Weapon5 w5 = new Weapon5(this);
			w5.create(300, 1, 3f, 4);
			running.loader.second.addActor(w5);

			w5 = new Weapon5(this);
			w5.create(600, 0, 3f, 4);
			running.loader.second.addActor(w5);

			Weapon4 w4 = new Weapon4(this);
			w4.create(640, 0, 6f, 1.5f);
			running.loader.second.addActor(w4);

			w4 = new Weapon4(this);
			w4.create(150, 1, 7f, 1.5f);
			running.loader.second.addActor(w4);


		}

		if(shakeL == 28){

			Weapon5 w5 = new Weapon5(this);
			w5.create(300, 1, 3f, 4);
			running.loader.second.addActor(w5);

			w5 = new Weapon5(this);
			w5.create(600, 0, 3f, 4);
			running.loader.second.addActor(w5);

			Weapon4 w4 = new Weapon4(this);
			w4.create(640, 0, 6f, 1.5f);
			running.loader.second.addActor(w4);

			w4 = new Weapon4(this);
			w4.create(150, 1, 7f, 1.5f);
			running.loader.second.addActor(w4);


		}
		if(shakeL == 29){

			Weapon5 w5 = new Weapon5(this);
			w5.create(300, 1, 3f, 4);
			running.loader.second.addActor(w5);

			w5 = new Weapon5(this);
			w5.create(600, 0, 3f, 4);
			running.loader.second.addActor(w5);

			Weapon4 w4 = new Weapon4(this);
			w4.create(640, 0, 6f, 1.5f);
			running.loader.second.addActor(w4);

			w4 = new Weapon4(this);
			w4.create(150, 1, 7f, 1.5f);
			running.loader.second.addActor(w4);


		}
		if(shakeL == 30){

			Weapon5 w5 = new Weapon5(this);
			w5.create(300, 1, 3f, 4);
			running.loader.second.addActor(w5);

			w5 = new Weapon5(this);
			w5.create(600, 0, 3f, 4);
			running.loader.second.addActor(w5);

			Weapon4 w4 = new Weapon4(this);
			w4.create(640, 0, 6f, 1.5f);
			running.loader.second.addActor(w4);

			w4 = new Weapon4(this);
			w4.create(150, 1, 7f, 1.5f);
			running.loader.second.addActor(w4);


		}

	}



	/**
	 * Saves specialScore, a "mrS" marker and, when beaten, the record, then flushes so the values
	 * are written. It then stops the music and switches act() to drawover. For example, with
	 * record 120 and score 150, "mr" becomes 150.
	 */
	public void gameover(){



		running.loader.savefile.putInteger("specialScore",specialScore);
		running.loader.savefile.putString("mrS","saved");



		if(score > record){

			running.loader.savefile.putInteger("mr", score);
			record = score;

		}
		running.loader.savefile.flush();
		m1.pause();

		m1.stop();

		gameover = true;

	}



	/**
	 * Chooses the food wave by eatedNumber: below 5 three items, below 15 four, below 30 five,
	 * below 45 eight, below 60 and below 999 five faster ones. From 999 on, no wave spawns.
	 */
	public void updateEat(){



		if(eatedNumber < 5){

			verticalTree();

		}
		else if(eatedNumber < 15){

			vertical1();

		}
		else if(eatedNumber < 30){

			vertical2();

		}
		else if(eatedNumber < 45){

			vertical3();

		}


		else if(eatedNumber < 60){

			vertical4();

		}


		else if(eatedNumber < 999){

			vertical5();

		}

	}


	/**
	 * Chooses the kill wave by eventTimer, which act() increments after this call. Waves 1 to 5
	 * use slowestKill, 6 to 15 kill1, 16 to 30 kill2, 31 to 45 kill3, 46 to 60 kill4, and later
	 * ones killFinal. At one wave per 3 s, kill1 begins about 18 s in.
	 */
	public void updateKill(){




		if(eventTimer < 5){


			slowestKill();


		}else if(eventTimer < 15){


			kill1();


		}
		else if(eventTimer < 30){

			kill2();


		}
		else if(eventTimer < 45){

			kill3();


		}
		else if(eventTimer < 60){

			kill4();

		}
		else if(eventTimer < 999){

			killFinal();

		}

	}

	public void slowestKill(){

		Killing kl = new Killing(this);

		// x is cordsSxL plus 0 to cordsDxL - 1, so with the defaults it falls between 0 and 799.
		n = cordsSxL + m.nextInt(cordsDxL);

		// This wave passes 200 as the last argument, where the later waves pass 9.
		kl.create(this, n, 200);

		kl.vel = 150;


		running.loader.second.addActor(kl);




	}

	public void kill1(){


		Killing kl = new Killing(this);
		Killing kl2 = new Killing(this);



		// Two killers at independent random x, both at speed 150.
		n = cordsSxL + m.nextInt(cordsDxL);
		j = cordsSxL + m.nextInt(cordsDxL);



		kl.create(this,n,9);

		kl2.create(this,j,9);

		kl.vel = 150;
		kl2.vel = 150;



		running.loader.second.addActor(kl);
		running.loader.second.addActor(kl2);




	}

	public void kill2(){
		Killing kl = new Killing(this);
		Killing kl2 = new Killing(this);
		Killing kl3 = new Killing(this);
		Killing kl4 = new Killing(this);



		// Four killers at speeds around 200.
		n = cordsSxL + m.nextInt(cordsDxL);
		j = cordsSxL + m.nextInt(cordsDxL);
		k = cordsSxL + m.nextInt(cordsDxL);
		p = cordsSxL + m.nextInt(cordsDxL);


		kl.create(this,n,9);
		kl2.create(this,j,9);
		kl3.create(this,k,9);
		kl4.create(this,p,9);

		kl.vel = 200;
		kl2.vel = 200;
		kl3.vel = 200;
		kl4.vel = 190;


		running.loader.second.addActor(kl);
		running.loader.second.addActor(kl2);
		running.loader.second.addActor(kl3);
		running.loader.second.addActor(kl4);



	}

	public void kill3(){


		Killing kl = new Killing(this);
		Killing kl2 = new Killing(this);
		Killing kl3 = new Killing(this);
		Killing kl4 = new Killing(this);
		Killing kl5 = new Killing(this);
		Killing kl6 = new Killing(this);


		n = cordsSxL + m.nextInt(cordsDxL);
		j = cordsSxL + m.nextInt(cordsDxL);
		k = cordsSxL + m.nextInt(cordsDxL);
		p = cordsSxL + m.nextInt(cordsDxL);


		kl.create(this,n,9);
		kl2.create(this,j,9);
		kl3.create(this,k,9);
		kl4.create(this,p,9);

		// n and j are redrawn so the fifth and sixth killers get fresh positions; the speeds
		// alternate between 200 and 220.
		n = cordsSxL + m.nextInt(cordsDxL);
		j = cordsSxL + m.nextInt(cordsDxL);


		kl5.create(this,n,9);
		kl6.create(this,j,9);


		kl.vel = 200;
		kl2.vel = 220;
		kl3.vel = 200;
		kl4.vel = 220;
		kl5.vel = 200;
		kl6.vel = 220;

		running.loader.second.addActor(kl);
		running.loader.second.addActor(kl2);
		running.loader.second.addActor(kl3);
		running.loader.second.addActor(kl4);
		running.loader.second.addActor(kl5);
		running.loader.second.addActor(kl6);





	}


	public void kill4(){

		Killing kl = new Killing(this);
		Killing kl2 = new Killing(this);
		Killing kl3 = new Killing(this);
		Killing kl4 = new Killing(this);
		Killing kl5 = new Killing(this);
		Killing kl6 = new Killing(this);
		Killing kl7 = new Killing(this);
		Killing kl8 = new Killing(this);


		n = cordsSxL + m.nextInt(cordsDxL);
		j = cordsSxL + m.nextInt(cordsDxL);
		k = cordsSxL + m.nextInt(cordsDxL);
		p = cordsSxL + m.nextInt(cordsDxL);


		kl.create(this,n,9);
		kl2.create(this,j,9);
		kl3.create(this,k,9);
		kl4.create(this,p,9);

		// The second batch of four redraws all four positions; the speeds range from 240 to 280.
		n = cordsSxL + m.nextInt(cordsDxL);
		j = cordsSxL + m.nextInt(cordsDxL);
		k = cordsSxL + m.nextInt(cordsDxL);
		p = cordsSxL + m.nextInt(cordsDxL);


		kl5.create(this,n,9);
		kl6.create(this,j,9);
		kl7.create(this,k,9);
		kl8.create(this,p,9);

		kl.vel = 260;
		kl2.vel = 240;
		kl3.vel = 250;
		kl4.vel = 270;
		kl5.vel = 260;
		kl6.vel = 280;
		kl7.vel = 240;
		kl8.vel = 280;

		running.loader.second.addActor(kl);
		running.loader.second.addActor(kl2);
		running.loader.second.addActor(kl3);
		running.loader.second.addActor(kl4);
		running.loader.second.addActor(kl5);
		running.loader.second.addActor(kl6);
		running.loader.second.addActor(kl7);
		running.loader.second.addActor(kl8);



	}



	public void killFinal(){

		Killing kl = new Killing(this);
		Killing kl2 = new Killing(this);
		Killing kl3 = new Killing(this);
		Killing kl4 = new Killing(this);
		Killing kl5 = new Killing(this);
		Killing kl6 = new Killing(this);
		Killing kl7 = new Killing(this);
		Killing kl8 = new Killing(this);
		Killing kl9 = new Killing(this);
		Killing kl10 = new Killing(this);
		Killing kl11 = new Killing(this);
		Killing kl12 = new Killing(this);

		// Twelve killers in three batches of four positions each, with speeds from 260 to 320.
		n = cordsSxL + m.nextInt(cordsDxL);
		j = cordsSxL + m.nextInt(cordsDxL);
		k = cordsSxL + m.nextInt(cordsDxL);
		p = cordsSxL + m.nextInt(cordsDxL);


		kl.create(this,n,9);
		kl2.create(this,j,9);
		kl3.create(this,k,9);
		kl4.create(this,p,9);

		n = cordsSxL + m.nextInt(cordsDxL);
		j = cordsSxL + m.nextInt(cordsDxL);
		k = cordsSxL + m.nextInt(cordsDxL);
		p = cordsSxL + m.nextInt(cordsDxL);


		kl5.create(this,n,9);
		kl6.create(this,j,9);
		kl7.create(this,k,9);
		kl8.create(this,p,9);


		n = cordsSxL + m.nextInt(cordsDxL);
		j = cordsSxL + m.nextInt(cordsDxL);
		k = cordsSxL + m.nextInt(cordsDxL);
		p = cordsSxL + m.nextInt(cordsDxL);


		kl9.create(this,n,9);
		kl10.create(this,j,9);
		kl11.create(this,k,9);
		kl12.create(this,p,9);


		kl.vel = 260;
		kl2.vel = 270;
		kl3.vel = 260;
		kl4.vel = 270;
		kl5.vel = 260;
		kl6.vel = 310;
		kl7.vel = 265;
		kl8.vel = 320;
		kl9.vel = 260;
		kl10.vel = 270;
		kl11.vel = 260;
		kl12.vel = 270;

		running.loader.second.addActor(kl);
		running.loader.second.addActor(kl2);
		running.loader.second.addActor(kl3);
		running.loader.second.addActor(kl4);
		running.loader.second.addActor(kl5);
		running.loader.second.addActor(kl6);
		running.loader.second.addActor(kl7);
		running.loader.second.addActor(kl8);
		running.loader.second.addActor(kl9);
		running.loader.second.addActor(kl10);
		running.loader.second.addActor(kl11);
		running.loader.second.addActor(kl12);



	}


	//EAT


	public void verticalTree(){


		Eating ea = new Eating(this);
		Eating ea2 = new Eating(this);
		Eating ea3 = new Eating(this);



		// One n, from 0 to 4, is shared by all three items of this wave; each item gets its own x
		// and its own third argument.
		n = m.nextInt(5);

		random1 = cordsSxL + m.nextInt(cordsDxL);
		random2 = cordsSxL + m.nextInt(cordsDxL);
		random3 = cordsSxL + m.nextInt(cordsDxL);

		ea.create(n, random1, 900);
		ea2.create(n, random2, 1200);
		ea3.create(n, random3, 1500);
		ea.vel = 100;
		ea2.vel = 100;
		ea3.vel = 100;



		running.loader.second.addActor(ea);
		running.loader.second.addActor(ea2);
		running.loader.second.addActor(ea3);




	}

	public void vertical1(){


		Eating ea = new Eating(this);
		Eating ea2 = new Eating(this);
		Eating ea3 = new Eating(this);
		Eating ea4 = new Eating(this);


		// Later waves widen the shared n range to 0 to 7, and from vertical2 on to 0 to 13.
		n = m.nextInt(8);

		random1 = cordsSxL + m.nextInt(cordsDxL);
		random2 = cordsSxL + m.nextInt(cordsDxL);
		random3 = cordsSxL + m.nextInt(cordsDxL);
		random4 = cordsSxL + m.nextInt(cordsDxL);




		ea.create(n, random1, 900);
		ea2.create(n, random2, 1200);
		ea3.create(n, random3, 1500);
		ea4.create(n, random4, 1700);
		ea.vel = 100;
		ea2.vel = 130;
		ea3.vel = 130;
		ea4.vel = 100;



		running.loader.second.addActor(ea);
		running.loader.second.addActor(ea2);
		running.loader.second.addActor(ea3);
		running.loader.second.addActor(ea4);

	}

	public void vertical2(){


		Eating ea = new Eating(this);
		Eating ea2 = new Eating(this);
		Eating ea3 = new Eating(this);
		Eating ea4 = new Eating(this);
		Eating ea5 = new Eating(this);


		n = m.nextInt(14);

		random1 = cordsSxL + m.nextInt(cordsDxL);
		random2 = cordsSxL + m.nextInt(cordsDxL);
		random3 = cordsSxL + m.nextInt(cordsDxL);
		random4 = cordsSxL + m.nextInt(cordsDxL);
		random5 = cordsSxL + m.nextInt(cordsDxL);



		ea.create(n, random1, 900);
		ea2.create(n, random2, 1200);
		ea3.create(n, random3, 1400);
		ea4.create(n, random4, 1500);
		ea5.create(n, random5, 1700);
		ea.vel = 130;
		ea2.vel = 150;
		ea3.vel = 150;
		ea4.vel = 130;
		ea5.vel = 130;



		running.loader.second.addActor(ea);
		running.loader.second.addActor(ea2);
		running.loader.second.addActor(ea3);
		running.loader.second.addActor(ea4);
		running.loader.second.addActor(ea5);

	}


	public void vertical3(){

		Eating ea = new Eating(this);
		Eating ea2 = new Eating(this);
		Eating ea3 = new Eating(this);
		Eating ea4 = new Eating(this);
		Eating ea5 = new Eating(this);

		Eating ea6 = new Eating(this);
		Eating ea7 = new Eating(this);
		Eating ea8 = new Eating(this);

		n = m.nextInt(14);

		random1 = cordsSxL + m.nextInt(cordsDxL);
		random2 = cordsSxL + m.nextInt(cordsDxL);
		random3 = cordsSxL + m.nextInt(cordsDxL);
		random4 = cordsSxL + m.nextInt(cordsDxL);
		random5 = cordsSxL + m.nextInt(cordsDxL);


		ea.create(n, random1, 900);
		ea2.create(n, random2, 1200);
		ea3.create(n, random3, 1400);
		ea4.create(n, random4, 1500);
		ea5.create(n, random5, 1700);

		// The extra three items reuse the wave's n with three fresh x positions.
		random1 = cordsSxL + m.nextInt(cordsDxL);
		random2 = cordsSxL + m.nextInt(cordsDxL);
		random3 = cordsSxL + m.nextInt(cordsDxL);


		ea6.create(n, random1, 900);
		ea7.create(n, random2, 1200);
		ea8.create(n, random3, 1400);





		ea.vel = 160;
		ea2.vel = 190;
		ea3.vel = 190;
		ea4.vel = 160;
		ea5.vel = 160;
		ea6.vel = 190;
		ea7.vel = 160;
		ea8.vel = 160;


		running.loader.second.addActor(ea);
		running.loader.second.addActor(ea2);
		running.loader.second.addActor(ea3);
		running.loader.second.addActor(ea4);
		running.loader.second.addActor(ea5);
		running.loader.second.addActor(ea6);
		running.loader.second.addActor(ea7);
		running.loader.second.addActor(ea8);

	}


	public void vertical4(){


		Eating ea = new Eating(this);
		Eating ea2 = new Eating(this);
		Eating ea3 = new Eating(this);
		Eating ea4 = new Eating(this);
		Eating ea5 = new Eating(this);


		n = m.nextInt(14);

		random1 = cordsSxL + m.nextInt(cordsDxL);
		random2 = cordsSxL + m.nextInt(cordsDxL);
		random3 = cordsSxL + m.nextInt(cordsDxL);
		random4 = cordsSxL + m.nextInt(cordsDxL);
		random5 = cordsSxL + m.nextInt(cordsDxL);



		ea.create(n, random1, 900);
		ea2.create(n, random2, 1200);
		ea3.create(n, random3, 1400);
		ea4.create(n, random4, 1500);
		ea5.create(n, random5, 1700);


		ea.vel = 180;
		ea2.vel = 210;
		ea3.vel = 170;
		ea4.vel = 210;
		ea5.vel = 210;



		running.loader.second.addActor(ea);
		running.loader.second.addActor(ea2);
		running.loader.second.addActor(ea3);
		running.loader.second.addActor(ea4);
		running.loader.second.addActor(ea5);

	}

	public void vertical5(){



		Eating ea = new Eating(this);
		Eating ea2 = new Eating(this);
		Eating ea3 = new Eating(this);
		Eating ea4 = new Eating(this);
		Eating ea5 = new Eating(this);


		n = m.nextInt(14);

		random1 = cordsSxL + m.nextInt(cordsDxL);
		random2 = cordsSxL + m.nextInt(cordsDxL);
		random3 = cordsSxL + m.nextInt(cordsDxL);
		random4 = cordsSxL + m.nextInt(cordsDxL);
		random5 = cordsSxL + m.nextInt(cordsDxL);



		ea.create(n, random1, 900);
		ea2.create(n, random2, 1200);
		ea3.create(n, random3, 1400);
		ea4.create(n, random4, 1500);
		ea5.create(n, random5, 1700);



		ea.vel = 220;
		ea2.vel = 210;
		ea3.vel = 220;
		ea4.vel = 210;
		ea5.vel = 220;


		running.loader.second.addActor(ea);
		running.loader.second.addActor(ea2);
		running.loader.second.addActor(ea3);
		running.loader.second.addActor(ea4);
		running.loader.second.addActor(ea5);

	}

	/**
	 * Keyboard control, ignored while paused. Jump and direction keys set the same fields as the
	 * on-screen buttons. After game over, DPAD_CENTER resumes play without calling reset().
	 */
	@Override
	public boolean keyDown(int keycode) {

		if(!pause){
			if(keycode == Keys.DPAD_CENTER || keycode == Keys.UP){


				// From the ground: upward speed 800 and airborne. ntouch becomes 1, so the jetpack
				// branch below cannot also fire on this press.
				if(touchGround){
					njump = 1;
					ntouch =1;


					njump = 1;
					rotation = 0;
					jmp.play();
					cloudsx.start();
					cloudx.start();
					pressJx = true;

					velY = 800;
					velYUP =true;
					touchGround = false;

				}

				// The jetpack jump needs the key released since the first jump (ntouch 0), jetpack
				// on and njump 1. Setting njump to 2 allows it once per airtime.
				if(!touchGround && ntouch == 0 && jetpack == 1 && njump == 1){

					njump = 2;
					ntouch = 1;
					jet.play();
					pressJx = true;

					velY = 450;
					velYUP =true;

				}





			}



			// The left key drives pressSx, which drawMe() shows on the mirrored left-hand arrow.
			if(keycode == Keys.LEFT){

				friction = false;
				swif.play();
				velX = -setVelX;
				direction = 0;
				pressSx = true;



			}

			if(keycode == Keys.RIGHT){

				friction = false;
				swif.play();
				velX = setVelX;
				direction = 1;
				pressDx = true;

			}
		}
		if(gameover){if(keycode == Keys.DPAD_CENTER){gameover = false; off = false; pause = false; if(running.loader.option.music)m1.play();}}
		return false;
	}





	/**
	 * Releasing jump ends the low-gravity climb and rearms the jetpack. Releasing either direction
	 * key turns on friction and clears both press flags.
	 */
	@Override
	public boolean keyUp(int keycode) {


		if(!pause){
			if(keycode == Keys.DPAD_CENTER || keycode == Keys.UP){
				velYUP = false;
				pressJx = false;
				ntouch = 0;
			}

			if(keycode == Keys.LEFT){
				friction = true;
				pressSx = false;
			}

			if(keycode == Keys.RIGHT){
				friction = true;
				pressDx = false;
			}
			if(keycode == Keys.LEFT||keycode == Keys.RIGHT  ){


				pressDx = false;
				friction = true;
				pressSx = false;
			}


		}



		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	/**
	 * Positions are converted through st2 before being tested against stage-coordinate zones.
	 * While playing: jump at x 650 to 750 and y 20 to 400, left at x 20 to 120, right at x 140 to
	 * 240. After game over, three panel buttons respond once overY is exactly 100.
	 */
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {


		input.x = screenX;
		input.y = screenY;

		screenv = st2.screenToStageCoordinates(input);
		if(!pause){

			if(screenv.x > 650 && screenv.x < 750 && screenv.y < 400 && screenv.y >20){

				if(touchGround){
					njump = 1;
					ntouch =1;


					njump = 1;
					rotation = 0;
					jmp.play();
					cloudsx.start();
					cloudx.start();
					pressJx = true;

					velY = 800;
					velYUP =true;
					touchGround = false;
				}

				if(!touchGround && ntouch == 0 && jetpack == 1 && njump == 1){

					njump = 2;
					ntouch = 1;
					jet.play();
					pressJx = true;

					velY = 450;
					velYUP =true;

				}




			}


			if(screenv.x > 20 && screenv.x < 120 && !gameover && screenv.y > 20){
				friction = false;
				swif.play();
				velX = -setVelX;
				direction = 0;
				pressSx  = true;
			}

			if(screenv.x > 140 && screenv.x < 240 && !gameover && screenv.y > 20){
				friction = false;
				swif.play();
				velX = setVelX;
				direction = 1;
				pressDx  = true;
			}

		}

		// Retry: reset() runs first and sets off, so clearing off afterwards brings the HUD back.
		// The character is then reapplied from the equipped upgrade (selected + 1) or the default,
		// with a transformation effect if one is equipped.
		if(gameover){ if(overY == 100 && screenv.x > 336 && screenv.x < 459 && screenv.y > 215 && screenv.y < 278){reset(); gameover = false; off = false; pause = false;wave.setPosition(400, 250);wave.start();explosion.play(); ice.setPosition(400, 250); ice.start();   if(running.loader.upg.equiped)setChar(running.loader.upg.selected +1 ); else setChar(0);
		if(running.loader.upg.equiped){henshin.setPosition(posX+35, posY + 20); henshin.start(); hensh.play();}
		if(running.loader.option.music)m1.play(); erut.start(); erutStart = true; shake = true;}}


		// The options and upgrade buttons hand input to those screens in retry mode, so this
		// object gets no more events until input is routed back to it.
		if(gameover){ if(overY == 100 && screenv.x > 685 &&screenv.y < 150 && screenv.y > 80){bip.play();
		running.loader.option.retryMode = true;
		running.loader.first.addActor(running.loader.option);
		Gdx.input.setInputProcessor(running.loader.option);}}


		if(gameover){ if(overY == 100 && screenv.x > 55 && screenv.x < 200 && screenv.y < 150 && screenv.y > 80){bip.play();
		running.loader.upg.retryMode = true;
		running.loader.first.addActor(running.loader.upg);
		Gdx.input.setInputProcessor(running.loader.upg);}}



		return false;
	}




	/**
	 * Restores the round's state for a retry: eatable, camera, physics, size, hazards, spawn
	 * timers, wave counters and score. It sets off to true and overY back to -300. record,
	 * specialScore and extraLife are not touched.
	 */
	public void reset(){

		bip.play();
		eatable.reset();
		eatable.create(600, 1);
		xCam = 0;
		zoomIn = 0.9f;
		limitZoom = 1;
		zoom = 1;
		direction = 0;
		touchGround = true;
		gravity =  3000;
		velY = 0;
		velX = 0;
		rotation = 0;
		fat = 90;
		fatcenter = fat/2;
		posY = 45;
		posX = 210;
		earthQuake = false;
		trigExpl = false;
		exWhite = 0;
		goWhite =  true;
		gasdxOn = false;
		gassxOn = false;
		exploded = false;
		time =0;
		eventTimer = 0;
		eatedNumber = 0;
		timeEat = 5;
		timeKill = 0;
		killOk = false;
		eatOk = false;
		cordsSxL = 0;
		cordsDxL = 800;
		erutStart = false;
		changer = 0;
		shakeN =0;
		shakeTrigger = 5;
		shakeL =0;
		doorIs = false;
		off = true;
		score = 0;
		overY = -300;

	}
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {

		input.x = screenX;
		input.y = screenY;
		screenv = st2.screenToStageCoordinates(input);



		if(!pause){


			// The pause button returns at once. Without the return, this same release would reach
			// the pauseButt check below and resume immediately.
			if(screenv.x > 730 && screenv.x < 800 && screenv.y > 430 && !gameover){m1.pause(); psS.play(); pause = true; pauseButt = true; return false;}

			if(screenv.x > 650 && screenv.x < 750 && screenv.y < 400){
				velYUP = false;
				pressJx = false;
				ntouch = 0;
			}


			if(screenv.x > 20 && screenv.x < 120 ){friction = true; pressSx = false;}

			if(screenv.x > 140 && screenv.x < 240	) {friction = true; pressDx = false;}

			// Any release on the left half of the screen clears both direction presses, covering a
			// finger that slid off its button.
			if(screenv.x < 500 ){

				pressDx = false;
				friction = true;
				pressSx = false;
			}

		}

		// While paused by the button, the next release anywhere resumes play and the music.
		if(pauseButt){

			pause = false;
			pauseButt = false;
			if(running.loader.option.music)m1.play();
			psS.play();
		}




		return false;
	}


	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}





	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		return false;
	}

	/**
	 * Uses st coordinates and its own zones: left at x 20 to 100 and right at x 170 to 250 both
	 * set speed 450, and jump at x 650 to 750 only works from the ground. While paused, any tap
	 * clears pause and gameover.
	 */
	@Override
	public boolean tap(float x, float y, int count, int button) {
		input.x = x;
		input.y = y;
		screenv = st.screenToStageCoordinates(input);

		if(!pause){

			if(screenv.x > 20 && screenv.x < 100){swif.play();velX = -450; direction =0;}
			else if(screenv.x > 170 && screenv.x < 250){swif.play(); velX = 450; direction =1;}
			else if(screenv.x > 650 && screenv.x < 750 && touchGround && !gameover){rotation = 0; jmp.play(); cloudsx.start(); cloudx.start();velY = 800; touchGround = false;}

		}else {gameover = false; off = false; pause = false; if(running.loader.option.music)m1.play();}


		return false;
	}


	@Override
	public boolean longPress(float x, float y) {
		return false;
	}

	@Override
	public boolean fling(float velocityX, float velocityY, int button) {
		return false;
	}

	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		return false;
	}

	@Override
	public boolean panStop(float x, float y, int pointer, int button) {
		return false;
	}

	@Override
	public boolean zoom(float initialDistance, float distance) {
		return false;
	}




	@Override
	public boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2) {
		return false;
	}

}
