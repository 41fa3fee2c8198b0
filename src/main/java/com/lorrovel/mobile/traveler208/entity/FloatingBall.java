/*
 * Keeps up to twelve decorative balls cycling repeatedly: each constructor stores its ball in the
 * shared balls array and schedules a first appear on the single scheduler thread. appear places
 * the ball near baseX/baseY, away from other active balls, and starts an eight-frame sequence with
 * a FloatingBallListener; that listener's chain ends in disappear, which clears active and
 * schedules the next appear.
 */
package com.lorrovel.mobile.traveler208.entity;

import com.lorrovel.mobile.traveler208.manager.GeometryUtil;
import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.TextureBank;

import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.c.d.a_2;

public class FloatingBall extends SpriteBase {

	public static float baseX;
	public static float baseY;
	
	/**
	 * Indexed by the constructor argument, so that argument must lie in 0..11.
	 */
	public static FloatingBall[] balls = new FloatingBall[12];
	public static float index = 0;
	
	public static ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
	
	public static Random random = new Random();
	
	protected int frameDuration = 1;
	
	protected int alpha = 128;
	
	protected boolean active = false;
	
	public FloatingBall(int index) {
		sprite = new a_2(0,0,TextureBank.getWaterAnimation(),SceneManager.getVertexBufferObjectManager());
		sprite.a(false);
		
		FloatingBall.index = index;
		balls[index] = this;
		
		// The first appear comes 0 to 1999 ms later and runs on the scheduler's own thread, not
		// through SceneManager.activity.
		scheduler.schedule(new FloatingBallSpawnTask(this,this), random.nextInt(2000), TimeUnit.MILLISECONDS);
	}
	
	public boolean overlaps(FloatingBall other) {
		float x1 = getLeft();
		float y1 = getTop();
		float size1= getSize();
		float height1 = getHeight();
		
		float x2 = other.getLeft();
		float y2 = other.getTop();
		float size2 = other.getSize();
		float height2 = other.getHeight();
		
		return GeometryUtil.intersects(x1,y1,size1,height1,x2,y2,size2,height2);
	}
	
	/**
	 * The constructor has already scheduled the first appearance, so spawning schedules nothing.
	 */
	public void spawn() {
	}
	
	public boolean isActive() {
		return active;
	}
	
	// picks a random spot around the base point, retrying while it overlaps an active ball (up to attempt 5)
	public void placeRandomly(int attempt) {
		// Example: nextInt(512) gives 0..511, and the random sign flips below give offsets from
		// -511 to 511 on each axis around the base point.
		int range = 256*2;
		boolean overlap = false;
		
		int plusX = random.nextInt(range);
		int plusY = random.nextInt(range);
		
		if(random.nextInt(2) == 1) plusX *= -1;
		if(random.nextInt(2) == 1) plusY *= -1;
		
		x = baseX + plusX;
		y = baseY + plusY;
		
		// Only other, non-null balls with active set are tested, so a ball between disappear and
		// its next appear never blocks a spot.
		for(int i = 0;i < balls.length;i++) {
			if(balls[i] == this) continue;
			if(balls[i] == null) continue;
			if(!balls[i].isActive()) continue;
			
			if(balls[i].overlaps(this)) {
				overlap = true;
				break;
			}
		}
		
		if(overlap) {
			// On the fifth attempt an overlapping spot is kept as it is.
			if(attempt < 5) placeRandomly(attempt+1);
		}
	}
	
	public void appear() {
		placeRandomly(1);
		updatePosition();
		sprite.a(true);
		active = true;
		
		long[]frameDurations = {
				180,
				180,
				180,
				180,
				180,
				180,
				180,
				180,
		};
		
		int[] sequence={
				0,1,2,3,4,5,6,7
		};
		
		int[] altSequence={
				8,9,10,11,12,13,14,15
		};
		
		int[] choice = null;
		
		// Eight frames of 180 ms make 1440 ms per showing; frames 0 to 7 or 8 to 15 are picked at
		// even odds.
		if(random.nextInt(2) == 0) choice = sequence;
		else choice = altSequence;
		
		sprite.a(frameDurations, choice,false,new FloatingBallListener(this,this));
	}
	
	public void disappear() {
		active = false;
		
		scheduler.schedule(new FloatingBallRespawnTask(this,this), random.nextInt(250), TimeUnit.MILLISECONDS);
	}
}
