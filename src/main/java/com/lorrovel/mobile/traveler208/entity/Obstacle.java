/*
 * Runs a pool of up to 18 obstacles that appear at random spots around a shared base point, play a
 * short animation and come back again. The constructor stores each obstacle in pool at its id and
 * schedules a SpawnTask, which calls activate. activate places the obstacle, marks it active and
 * starts a five-frame animation with an AnimationListener; that listener's RestartTask calls
 * deactivate, which schedules a RespawnTask that calls activate again. placeRandomly asks the
 * other active pool members through overlaps, so new spots tend to avoid existing ones.
 */
package com.lorrovel.mobile.traveler208.entity;

import com.lorrovel.mobile.traveler208.manager.GeometryUtil;
import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.TextureBank;

import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class Obstacle extends SpriteBase {
	protected int stepCount = 1;
	protected int radius = 128;
	protected boolean active = false;
	
	/**
	 * One thread is shared by every obstacle, so spawn and respawn tasks for the whole pool run on
	 * it one at a time.
	 */
	public static ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
	
	public static Random random = new Random();
	public static float index = 0.0f;
	
	/**
	 * These are the centre of the square, reaching 511 units each way, in which placeRandomly puts
	 * obstacles.
	 */
	public static float baseX = 0;
	public static float baseY = 0;
	/**
	 * Holds each constructed obstacle at its id; placeRandomly checks every non-null, active entry
	 * except the caller.
	 */
	public static Obstacle[] pool = new Obstacle[18];

	public Obstacle(int id) {
		super();
		this.sprite = new org.andengine.c.d.a_2(0, 0, TextureBank.getLavaAnimation(), SceneManager.getVertexBufferObjectManager());
		this.sprite.a(false);
		index = id;
		pool[id] = this;
		// The first appearance comes 0 to 1999 ms later, when SpawnTask calls activate.
		scheduler.schedule(new SpawnTask(this, this), random.nextInt(2000), TimeUnit.MILLISECONDS);
	}
	
	public float[] getHitBounds() {
		float left = this.getLeft();
		float top = this.getTop();
		float w = this.getSize();
		float h = this.getHeight();
		// Half of each dimension is trimmed: a 128-wide obstacle gets a 64-wide box starting 32
		// units in from its left edge. The top moves down by half the padding because getTop lies
		// above y.
		float padx = (w / 100f) * 50f;
		float pady = (h / 100f) * 50f;
		return new float[] { left + padx / 2, top - pady / 2, w - padx, h - pady };
	}
	
	
	public boolean overlaps(Obstacle other){
		float[] r1 = this.getHitBounds();
		float left1 = r1[0];
		float top1 = r1[1];
		float w1 = r1[2];
		float h1 = r1[3];
		float[] r2 = other.getHitBounds();
		float left2 = r2[0];
		float top2 = r2[1];
		float w2 = r2[2];
		float h2 = r2[3];
		return GeometryUtil.intersects(left1, top1, w1, h1, left2, top2, w2, h2);
	}

	/**
	 * The constructor has already scheduled the first appearance, so spawning schedules nothing.
	 */
	public void spawn() {
	}
	
	public boolean isActive() {
		return this.active;
	}
	
	/**
	 * Each axis offset is 0 to 511 with a random sign, giving -511 to 511 around baseX and baseY.
	 * attempt starts at 1 and a retry happens only while it is below 5, so there are at most five
	 * placements and the fifth is kept even if it still overlaps.
	 */
	public void placeRandomly(int attempt) {
		int offsetX = random.nextInt(512);
		int offsetY = random.nextInt(512);

		int directionX = random.nextInt(2);
		int directionY = random.nextInt(2);

		if (directionY == 1) {
			offsetY = offsetY * -1;
		}
		if (directionX == 1) {
			offsetX = offsetX * -1;
		}
		this.x = baseX + offsetX;
		this.y = baseY + offsetY;
		boolean overlap = false;
		for(int i = 0; i < pool.length; i++) {
			if(pool[i] == this) continue;
			if(pool[i] == null) continue;
			if(pool[i].isActive()) {
				if(pool[i].overlaps(this)) {
					overlap = true;
					break;
				}
			}
		}
		if(overlap && attempt < 5) {
			this.placeRandomly(attempt + 1);
		}
	}

	public void activate() {
		
		this.placeRandomly(1);
		this.updatePosition();
		this.active = true;
		
		// Each of the five frames lasts 180 ms; the set is either indices 0 to 4 or 8 to 12,
		// picked with equal odds.
		long[] timeline = { 180, 180, 180, 180, 180 };
		int[] frames = { 0, 1, 2, 3, 4 };
		int[] altFrames = { 8, 9, 10, 11, 12 };
		
		if(random.nextInt(2) != 0) {
			frames = altFrames;
		}
		this.sprite.c(frames[0]);
		this.sprite.a(true);
		this.sprite.a(timeline, frames, false, new AnimationListener(this, this));
	}

	public void deactivate() {
		// active is cleared first, so obstacles placed during the 0 to 249 ms wait ignore this
		// one.
		this.active = false;
		scheduler.schedule(new RespawnTask(this, this), random.nextInt(250), TimeUnit.MILLISECONDS);
	}

}
