package com.lorrovel.mobile.traveler208.levelselect;

import android.util.Log;

import com.lorrovel.mobile.traveler208.entity.FloatingBall;
import com.lorrovel.mobile.traveler208.entity.Obstacle;
import com.lorrovel.mobile.traveler208.entity.Player;
import com.lorrovel.mobile.traveler208.entity.PowerUp;
import com.lorrovel.mobile.traveler208.entity.TargetFollower;
import com.lorrovel.mobile.traveler208.entity.popup.ScoreDialog;
import com.lorrovel.mobile.traveler208.entity.popup.TutorialPopup;
import com.lorrovel.mobile.traveler208.data.loader.WorldLoader;
import com.lorrovel.mobile.traveler208.level.HudScene;
import com.lorrovel.mobile.traveler208.level.LevelGenerator;
import com.lorrovel.mobile.traveler208.level.Stage;
import com.lorrovel.mobile.traveler208.level.score.ScoreRecord;
import com.lorrovel.mobile.traveler208.manager.Achievements;
import com.lorrovel.mobile.traveler208.manager.AdManager;
import com.lorrovel.mobile.traveler208.manager.Analytics;
import com.lorrovel.mobile.traveler208.manager.GeometryUtil;
import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.SettingsStore;
import com.lorrovel.mobile.traveler208.manager.TextureBank;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * GameScene: Main game scene responsible for rendering Player and level
 * 
 */
public class GameScene extends org.andengine.c.b.e {

	// The main player
	Player player;

	// Follows a target given to it, starting from the level
	TargetFollower panel;

	// The object responsible for spawning and updating platforms
	LevelGenerator level;

	// The HUD (heads up display) scene rendered for the user, shows the score
	HudScene hud;
	
	/**
	 * Gates movement, generation and cleanup in UpdateTimerListener and boost ticks in
	 * SecondTimerListener.
	 */
	Boolean        running      = true;
	/**
	 * Makes gameOver act only on its first call.
	 */
	private boolean                ended        = false;
	private boolean                paused       = false;
	private org.andengine.b.b.b.b updateTimer;
	private org.andengine.b.b.b.b panelTimer;

	/**
	 * Background sprites added by spawnBackgroundRows. Trimmed there and walked by RestartTask.
	 */
	List backgroundTiles = new ArrayList();

	public int score = 0;

	private int    noPlatformY  = -1000;

	/**
	 * Counted by SecondTimerListener, once per second while the player is not running.
	 */
	int            elapsedSeconds = 0;

	Stage world;

	/**
	 * type indexes the worlds of worlds.json. The world's type picks the analytics event, the
	 * achievement and the values passed to a(...).
	 */
	public GameScene(int type) {
		
		Log.i("test", "test");
		this.world = new WorldLoader().loadWorld(type);

		// 0: earth, 1: lava, 2: space
		switch (world.getType()) {
			// A type other than 0, 1 or 2 matches no case and sends nothing.
			case 0:
				Analytics.sendEvent("Action", "map_earth");
				Achievements
						.unlockAchievement("ACHIEVEMENT_ID_PLAY_EARTH");
				a(new org.andengine.c.b.a.a(
						0.12890625f, 0.28515625f, 0.86328125f));
				break;
			case 1:
				Analytics.sendEvent("Action", "map_lava");
				Achievements
						.unlockAchievement("ACHIEVEMENT_ID_PLAY_LAVA");
				a(new org.andengine.c.b.a.a(
						1.231884f, 0.06274509f, 0.12549019f));
				break;
			case 2:
				Analytics.sendEvent("Action", "map_space");
				Achievements
						.unlockAchievement("ACHIEVEMENT_ID_PLAY_SPACE");
				a(new org.andengine.c.b.a.a(0.0f,
						0.0f, 0.0f));
				break;
		}
		
		SceneManager.stopLoading();
		
		// initObjects must precede setupLevel, which uses level, hud, player and panel. level is
		// created before the TargetFollower built from it.
		initObjects();
		y();
		setupLevel();
	}

	public void initObjects() {
		TextureBank.getInstance().loadHud();
		level = new LevelGenerator(world, this);
		hud = new HudScene(this);
		player = new Player(this);
		panel = new TargetFollower(level);
	}

	/**
	 * Scales the input by the player's speed factor, so 10 with a factor of 1.5 becomes 15.
	 * Pickups are checked along the computed path before moving, and platform boxes are checked
	 * against the head bounds after moving.
	 */
	public void moveAndCollide(float offsetX, float offsetY) {

		float scalar = player.getSpeedFactor();

		offsetX *= scalar;
		offsetY *= scalar;
		
		float[][] path = player.computePath(offsetX, offsetY);
		
		float[] p_rect = player.getBodyBounds();
		float p_w = p_rect[2];
		float p_h = p_rect[3];
		
		player.getShadowHeight();
		player.getShadowWidth();


		PowerUp[] decorations = level.getDecorations();

		// Intersection checks for collectables
		for (int i = 0; i < path.length; i++) {
			float x = path[i][0];
			float y = path[i][1];
			if (decorations != null) {
				for (int j = 0; j < decorations.length; j++) {
					if (!decorations[j].isEvaporating()) {
						float b_x = decorations[j].getBoxX();
						float b_y = decorations[j].getBoxY();
						float b_w = decorations[j].getBoxWidth();
						float b_h = decorations[j].getBoxHeight();

						if (GeometryUtil.intersects(x, y, p_w, p_h, b_x,
								b_y, b_w, b_h)) {
							decorations[j].startEvaporate();
							if (decorations[j].isStar()) {
								// Each star adds one point, updates the HUD, checks the distance
								// achievement with the new score and grows the player.
								score++;
								hud.setScore(score);
								Achievements.unlockDistanceAchievement(score);
								player.grow();
							} else if (decorations[j].isSpeed()) {
								player.setMode("speed");
							}
						}
					}
				}
			}
		}

		// Collisions of platforms
		player.moveBy(offsetX, offsetY);
		boolean pathPassesThrough = true;
		if (level.collisionBoxes != null) {
			float[] collision_rect = player.getHeadBounds();
			float headX = collision_rect[0];
			float headY = collision_rect[1];
			float headW = collision_rect[2];
			float headH = collision_rect[3];
			
			// Boxes are read only up to the first null entry, so later entries are never checked.
			for(int ii = 0; ii < level.collisionBoxes.length; ii++) {
				if(level.collisionBoxes[ii] == null) {
					break;
				}
				float box_x = level.collisionBoxes[ii][0];
				float box_y = level.collisionBoxes[ii][1];
				float box_w = level.collisionBoxes[ii][2];
				float box_h = level.collisionBoxes[ii][3];

				// One intersecting box is enough, so the scan stops there.
				if (GeometryUtil.intersects(headX, headY, headW, headH, box_x, box_y, box_w, box_h)) {
					pathPassesThrough = false;
					break;
				}
			}
		}
		// The on-platform state is recomputed on every call from the position after the move.
		if (!pathPassesThrough) {
			player.setOnPlatform();
		} else {
			player.clearOnPlatform();
		}
	}
	
	/**
	 * Spawn upcoming rows of background tiles
	 */

	public void spawnBackgroundRows() {
		// Also called on every update tick, for every world type. With an empty list the first row
		// lands at the player's y, then y+1024 and y+2048.
		float levelEndY = player.getY() - 1024;
		float highestY = -1000;
		// number of rows of background tiles to add
		int multiplier;
		

		if (backgroundTiles.size() == 0) {
			multiplier = 3;
		} else {
			// remove platforms below the camera and find the highest one
			Iterator sprites = backgroundTiles.iterator();
			while (sprites.hasNext()) {
				org.andengine.c.d.e currentSprite = (org.andengine.c.d.e) sprites.next();
				float spriteTop = currentSprite.q() + currentSprite.s() / 2f;
				
				if (SceneManager.getCameraOffset() > spriteTop) {
					currentSprite.w();
					sprites.remove();
				}
				if (highestY < spriteTop) {
					// New rows stack 1024 above the q() of the sprite with the highest top.
					levelEndY = currentSprite.q();
					highestY = spriteTop;
				}
			}

			// Example: player at 5000 and highest top 5500 gives 6024 > 5500, so two more rows.
			if (player.getY() + 1024 > highestY) {
				multiplier = 2;
			} else {
				multiplier = 0;
			}
		}
		if (multiplier != 0) {
			org.andengine.opengl.c.c.d texture = TextureBank.getBackground(world.getType());
			
			for (int m = 0; m < multiplier; m++) {
				levelEndY += 1024;
				// Each row has three sprites 1024 apart, starting 1024 left of the player.
				float leftX = player.getX() - 1024;
				for (int i = 0; i < 3; i++) {
					org.andengine.c.d.e platformCase = new org.andengine.c.d.e(leftX,
							levelEndY, texture,
							SceneManager.getVertexBufferObjectManager());
					platformCase.b(-2);
					b(platformCase);
					backgroundTiles.add(platformCase);
					leftX += 1024;
				}
			}
			y();	
		}
	}

	/**
	 * level.start must run before spawnBackgroundRows and getOrigin. The player stays hidden until
	 * TransitionEndTask shows it.
	 */
	public void setupLevel() {

		if (world.getType() == 1) {
			// spawn lava splashes
			for (int i = 0; i < 18; i++) {
				Obstacle lavaSplash = new Obstacle(i);
				lavaSplash.attachTo(this);
				lavaSplash.spawn();
			}
		} else if (world.getType() == 0) {
			// spawn floating balls
			for (int i = 0; i < 12; i++) {
				FloatingBall ball = new FloatingBall(i);
				ball.attachTo(this);
				ball.spawn();
			}
		}

		level.start(this);
		if (world.getType() == 2) {
			spawnBackgroundRows();
		}
		SceneManager.engineCamera.a(hud.getScene());
		int[] origin = level.getOrigin();

		// Origin (100, 200) puts the player at (140, 240) and the panel at (-500, 240).
		player.setPosition(origin[0] + 40, origin[1] + 40);

		panel.setPosition(origin[0] - 600, origin[1] + 40);

		player.createSprites();
		player.setVisible(false);
		panel.attachTo(this);

		// Show the tutorial if it hasn't been viewed yet, otherwise go to intro
		// animation
		if (!SettingsStore.isTutorialViewed()) {
			// When the tutorial is shown, the intro is started through IntroRunnable instead of
			// directly.
			new TutorialPopup(hud, new IntroRunnable(this));
		} else {
			playIntro();
		}
	}

	public void playIntro() {
		// When the panel reaches the player, TransitionEndTask runs.
		panel.resetSpeed();
		panel.setTarget(player.getX(), player.getY(),
				new TransitionEndTask(this));
	}

	public void startTimers() {
		// Both 0.025 s timers fire 40 times per second. The third fires once per second.
		player.advance(true);

		// Create timers
		panelTimer = new org.andengine.b.b.b.b(0.025f, true, new PanelTickListener(this));

		updateTimer = new org.andengine.b.b.b.b(0.025f, true,
				new UpdateTimerListener(this));
		
		secondTimer = new org.andengine.b.b.b.b(1.0f, true, new SecondTimerListener(this));
		
		a(panelTimer);
		a(updateTimer);
		a(secondTimer);
	}

	private org.andengine.b.b.b.b secondTimer;

	public void gameOver() {
		
		
		if (!ended) {
			ended = true;
			AdManager.showAdIfReady();  	// Maybe show an ad

			ScoreRecord score_info = new ScoreRecord();
			score_info.setStars(score);
			// Integer division in whole screen heights: top 2500 with baseHeight 800 gives 3.
			score_info.setDistance(java.lang.Math.round((int) player.getTop()
					/ SceneManager.baseHeight));

			new ScoreDialog(hud, score_info).showAward(world);

			Analytics.sendEvent("Action", "player_died", score);
		}
	}

	/**
	 * A hop that missed in Space: the player's layer has dropped, so the layers are sorted again
	 * and it shrinks behind the platforms.
	 */
	public void startFinish() {
		y();
	}

	public Stage getWorld() {
		return world;
	}
	
	public void onResume(){
		y();
	}
	
	/**
	 * toggles pause of player and timers
	 * @return boolean - "true" if was just paused
	 */

	public boolean togglePause() {
		// Toggles only when already paused or when player.isStopped() is false. Otherwise nothing
		// changes and false is returned.
		if (paused || !player.isStopped()) {
			paused = !paused;
			if(paused) {
				player.stop();
			} else {
				SceneManager.activity.updateSensorState();
				player.start();
			}
			return paused;
		}
		return false;
	}

	/**
	 * Restart the scene without leaving activity. Starts by purging backgroundTiles,
	 * resetting character and level, then refreshing the HUD
	 */

	public void scheduleRestart() {
		// RestartTask is handed to SceneManager.activity.u().a(...) rather than run here.
		SceneManager.activity.u().a(new RestartTask(this, this));
	}
	
}
