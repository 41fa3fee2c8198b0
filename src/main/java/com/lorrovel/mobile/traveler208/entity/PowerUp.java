/*
 * Handles a collectable star or speed item whose type string selects its texture and animation.
 * setup must run first because it builds the sprite; initStar and initSpeed call it and then start
 * the animation. Once startEvaporate sets pendingAction, each update call runs the method of that
 * name by reflection, then fadeOut moves the item 20 units in y and lowers its alpha, until update
 * removes it and calls back into the LevelGenerator.
 */
package com.lorrovel.mobile.traveler208.entity;

import com.lorrovel.mobile.traveler208.level.LevelGenerator;
import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.TextureBank;

import java.lang.reflect.InvocationTargetException;

public class PowerUp extends SpriteBase {

	protected String pendingAction;
	protected String type;
	protected int size = 128;
	protected int frame = 0;
	protected int frameLimit = 5;
	protected boolean evaporating = false;
	protected boolean fading = false;

	protected LevelGenerator callback;

	/**
	 * shape gets the "gfx/" prefix; w, h, cols and rows go to TextureBank.createTexture, and len
	 * becomes the square size used for the bounds.
	 */
	public void setup(LevelGenerator callback, String shape, String type, int len, int w, int h, int cols, int rows) {
		this.callback = callback;
		this.size = len;
		this.type = type;
		shape = "gfx/"+shape;
		this.sprite = new org.andengine.c.d.a_2(this.x, this.y, TextureBank.createTexture(shape, w, h, cols, rows), SceneManager.getVertexBufferObjectManager());
		this.sprite.a(770, 771);
	}

	public void initStar(LevelGenerator callback) {
		this.setup(callback, "star.png", "star", 64, 512, 64, 8, 1);
		this.playAnimation();
	}

	public void initSpeed(LevelGenerator callback) {
		this.setup(callback, "lighning.png", "speed", 64, 512, 64, 8, 1);
		this.playAnimation();
	}

	public boolean isStar() {
		return this.type.equals("star");
	}

	public boolean isSpeed() {
		return this.type.equals("speed");
	}

	/**
	 * Star uses six 150 ms entries over indices 0 to 5. Speed uses twelve 100 ms entries running 0
	 * up to 6 and back to 1, so one pass takes 1.2 s.
	 */
	public void playAnimation() {
		if (this.type.equals("star")) {
			long[] timeline = { 150, 150, 150, 150, 150, 150 };
			this.sprite.a(timeline, 0, 5, true);
		} else if (this.type.equals("speed")) {
			long[] timeline = { 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100, 100 };
			int[] frames = { 0, 1, 2, 3, 4, 5, 6, 5, 4, 3, 2, 1 };
			this.sprite.a(timeline, frames, true);
		}
	}

	public void startEvaporate() {
		this.evaporating = true;
		this.beginEvaporate();
	}
	
	public boolean isEvaporating() {
		return this.evaporating;
	}
	
	public boolean isFading() {
		return fading;
	}
	
	/**
	 * pendingAction and fading are set before the first fade step.
	 */
	protected void beginEvaporate() {
		this.sprite.a(0);
		this.pendingAction = "evaporate";
		this.fading = true;
		this.fadeOut();
	}

	/**
	 * Each call raises y by 20 and lowers the value read as alpha by 0.1 while it is at least 0.1.
	 * One evaporation calls this 12 times (once from beginEvaporate, then 11 times from update),
	 * for 240 units in all.
	 */
	public void fadeOut() {
		this.y += 20;
		this.sprite.c(x, y);
		float alpha = sprite.u();
		if (alpha >= 0.1f) {
			alpha = alpha - 0.1f;
			this.sprite.e(alpha);
		}
	}

	/**
	 * The box getters give the left/top corner and the square size; for example, size 64 at x 100
	 * gives a left of 68.
	 */
	public float getBoxX() {
		return this.getLeft();
	}

	public float getBoxY() {
		return this.getTop();
	}

	public float getBoxWidth() {
		return this.getSize();
	}

	public float getBoxHeight() {
		return this.getHeight();
	}

	@Override
	public float getSize() {
		return this.size;
	}

	@Override
	public float getHeight() {
		return this.size;
	}

	/**
	 * The step that update runs by name while evaporating; the fade itself follows in update.
	 */
	public void evaporate() {
	}

	/**
	 * pendingAction must be set before update runs, because it is looked up as a public
	 * no-argument method and also compared with "evaporate". The three reflection exceptions are
	 * printed, not rethrown.
	 */
	public void update(int delta) {
		try {
			this.getClass().getMethod(this.pendingAction).invoke(this);
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		if (this.pendingAction.equals("evaporate")) {
			this.fadeOut();
			this.frame++;
			// The 11th update after evaporation starts removes the sprite, clears fading and asks
			// the callback to drop offscreen items.
			if (this.frame > 10) {
				this.frame = 0;
				this.fading = false;
				this.remove();
				this.callback.removeOffscreen();
			}
		}
	}
	
}
