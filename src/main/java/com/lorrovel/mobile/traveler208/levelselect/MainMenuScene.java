package com.lorrovel.mobile.traveler208.levelselect;

import com.lorrovel.mobile.traveler208.entity.popup.GooglePlayPopup;
import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.TextureBank;

import java.util.Random;

/**
 * Creates the MainMenu scene with its buttons and animated background.
 * 
 */
public class MainMenuScene extends org.andengine.c.b.e {

	org.andengine.c.d.e spinner;
	org.andengine.c.d.e floater;

	org.andengine.c.d.e leftCloud;
	org.andengine.c.d.e rightCloud;

	org.andengine.c.d.f signInButton;
	private org.andengine.c.d.f playButton;

	GooglePlayPopup googlePlayPopup;
	
	/**
	 * baseHeight 800 gives baseY 622. The ship bobs around this value.
	 */
	private int baseY = SceneManager.baseHeight - 178;
	private int currentY = SceneManager.baseHeight - 178;
	
	/*
	 * Animate the ship bobbing. Direction: 1 == up 0 == down
	 */
	private int     direction = 1;

	// Animate the cloud drift
	private int leftCloudX = SceneManager.baseWidth / 2;
	/**
	 * 512 right of the left cloud, matching where createSprites places it.
	 */
	private int rightCloudX = SceneManager.baseWidth / 2 + 512;

	public MainMenuScene() {
		TextureBank.getInstance().loadMenu();
	}

	/**
	 * Switch the sign-in button to its signed-in tile
	 */
	public void showSignedInFrame() {

		signInButton.c(1);
	}

	/**
	 * Register both buttons with the scene
	 */
	public void attachSprites() {
		a((org.andengine.c.b.d) playButton);
		a((org.andengine.c.b.d) signInButton);
	}

	/**
	 * Unregister both buttons from the scene
	 */
	public void detachSprites() {
		b((org.andengine.c.b.d) playButton);
		b((org.andengine.c.b.d) signInButton);
	}

	/**
	 * Reset the scene and register the buttons again
	 */
	public void rebuild() {
		// T() runs before the buttons are attached again.
		T();
		attachSprites();
	}

	/**
	 * Rotate and drift background objects by one step
	 */
	public void animate() {
		// Rotate planet
		float angle = (float) (spinner.t() - 0.5);

		// Planet angle drops 0.5 per call. A value of 180 or more jumps to -180.
		if (angle >= 180f) {
			angle = -180f;
		}

		spinner.d(angle);
		// Bob the spaceship up and down
		Random r = new Random();
		// Redrawn every call as 12 to 26. With baseY 622, an upward move turns somewhere between
		// 634 and 648.
		int max_bounce = 12;
		max_bounce += r.nextInt(15);

		if (direction == 1) {
			// Moves 2 per call until past the current limit, then reverses.
			currentY += 2;

			if (currentY >= max_bounce + baseY) {
				direction = 0;
			}

		} else {
			currentY -= 2;
			
			if (currentY <= baseY - max_bounce) {
				direction = 1;
			}
		}

		floater.c(floater.p(), currentY);

		// Drift clouds
		leftCloudX -= 2;
		rightCloudX -= 2;

		leftCloud.c(leftCloudX, leftCloud.q());
		rightCloud.c(rightCloudX, leftCloud.q());

		// Both clouds drift 2 per call and wrap from -256 to 768.
		if (leftCloudX <= -256) {
			leftCloudX = 768;
		}

		if (rightCloudX <= -256) {
			rightCloudX = 768;
		}

	}

	/**
	 * Create MainMenu buttons.
	 */
	public void initButtons() {
		org.andengine.opengl.d.e buffer = SceneManager.getVertexBufferObjectManager();

		int center_x = SceneManager.baseWidth / 2;
		int center_y = SceneManager.baseHeight / 2;

		playButton = new PlayButton(
				this,
				center_x,
				center_y,
				TextureBank.getPlayButton(), buffer);

		b(playButton);

		int topRightX = SceneManager.baseWidth - 64 - 10;

		signInButton = new LevelButton(
				this, 138, 74,
				TextureBank.getSignIn(),
				SceneManager.getVertexBufferObjectManager(), this);

		b(signInButton);

		// Register the buttons
		attachSprites();
			
		// Set the sound toggle corner icon
		SceneManager.activity.runOnUiThread(new SoundToggleIconTask(this));
		
	}
	/**
	 * Initialize background Sprites
	 */
	public void createSprites() {
		// Both clouds share the star background region. Their start x values match leftCloudX and
		// rightCloudX so animate continues smoothly.
		org.andengine.opengl.c.c.d region = TextureBank.getStarBackground();
		org.andengine.opengl.d.e buffer = SceneManager.getVertexBufferObjectManager();

		leftCloud = new org.andengine.c.d.e(
				SceneManager.baseWidth / 2, SceneManager.baseHeight - 256,
				region, buffer);

		rightCloud = new org.andengine.c.d.e(
				SceneManager.baseWidth / 2 + 512, SceneManager.baseHeight - 256,
				region, buffer);

		spinner = new org.andengine.c.d.e(564,
				(SceneManager.baseHeight - 1284),
				TextureBank.getPlanetBig(), buffer);

		spinner.d(2048, 2048);

		floater = new org.andengine.c.d.e(276, baseY,
				TextureBank.getMenuSpaceship(),
				buffer);
		
		// Attach background objects
		b(leftCloud);
		b(rightCloud);
		b(spinner);
		b(floater);
		
	}

	/**
	 * Returns true if no popup is open; otherwise closes it and returns false
	 */
	public boolean isTutorialDone() {

		if (googlePlayPopup == null) {
			return true;
		} else {
			googlePlayPopup.close();
		}

		return false;
	}

	public void exitScene(){
		// SceneDisposeTask is handed to SceneManager.activity.u().a(...) rather than run here.
		SceneManager.activity.u().a(new SceneDisposeTask(this, this));
	}
}
