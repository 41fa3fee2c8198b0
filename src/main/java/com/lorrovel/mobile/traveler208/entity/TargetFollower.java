/*
 * Moves a spaceship sprite toward a target point one update call at a time. It speeds up to
 * maxSpeed, then brakes so it stops exactly on the point, and turns the sprite toward its
 * direction of travel. setTarget stores the point and callback and clears braking; each update
 * moves x and y, calls updatePosition and rotateTowardMotion, and runs onArrive once both
 * coordinates equal the target.
 */
package com.lorrovel.mobile.traveler208.entity;

import com.lorrovel.mobile.traveler208.level.LevelGenerator;
import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.TextureBank;

public class TargetFollower extends SpriteBase {
	
	protected LevelGenerator level;
	
	protected float[] target;
	
	protected Runnable onArrive;

	protected int inertia = 15;
	protected int speed = 0;
	protected int range = 256;
	
	protected boolean braking = false;
	
	/**
	 * Position before the latest move; rotateTowardMotion takes its direction from this step's
	 * displacement.
	 */
	float previousX = 0;
	float previousY = 0;
	
	private float heading = 90;
	
	public TargetFollower(LevelGenerator level) {
		this.level = level;
		
		sprite = new FollowerSprite(this,x,y,TextureBank.getSpaceship(),SceneManager.getVertexBufferObjectManager());
	}
	
	protected static int maxSpeed = 7;
	protected static int speedStep = 1;
	
	public void setTarget(float x,float y,Runnable onArrive) { 
		target = new float[2];
		target[0] = x;
		target[1] = y;
		this.onArrive = onArrive;
		braking = false;
	}
	
	public void animate() {
		long[] frameDuration = {
				100,
				100,
				100
		};
		
		int[] seq = {0,1,2};
		
		sprite.a(frameDuration,seq,false);
	}
	
	public void rotateTowardMotion() {
		// Example: a step of +5 in x with y unchanged gives atan2(0, 5) = 0, so 90; a step with no
		// movement also gives atan2(0, 0) = 0, so 90.
		float nextHeading= (float)Math.toDegrees(Math.atan2(previousY-y, x-previousX)) + 90;
		
		float delta = Math.abs(nextHeading-heading)%360;
		float distance = delta > 180 ? 360-delta : delta;
		
		// turn by at most 10 degrees per update, along the shorter arc
		if(distance > 10) {
			// Example: heading 90 and new heading 300 give distance 150, and (300 - 90) mod 360 =
			// 210, which is at least 180, so the heading steps down to 80.
			if(((nextHeading - heading) % 360 + 360) % 360 < 180) nextHeading = heading + 10;
			else nextHeading = heading - 10;
		}
		
		sprite.d(nextHeading);
		heading = nextHeading;
	}
	
	// distance covered while slowing down from the current speed
	protected int stoppingDistance() {
		// With speedStep 1 this is speed + (speed - 1) + ... + 1; at speed 7 it is 28.
		int distance = 0;
		int speed = this.speed;
		
		while(speed > 0) {
			distance += speed;
			speed -= speedStep;
		}
		
		return distance;
	}
	
	public void resetSpeed() {
		speed = maxSpeed;
	}
	
	public void update() {
		if(target == null || target.length == 0) return;
		
		float remainingX = Math.abs(target[0] - x);
		float remainingY = Math.abs(target[1] - y);
		
		float distance = remainingX > remainingY ? remainingX : remainingY;
		
		previousX = x;
		previousY = y;
		
		// Braking stays set until setTarget, and speed never drops below speedStep, so the last
		// steps move by 1. Example: speed 7 at distance 23 gives 28 > 23, so speed falls to 6.
		if(braking || stoppingDistance() > distance) {
			braking = true;
			if(speed > speedStep) speed -= speedStep;
		}
		else {
			if(speed < maxSpeed) speed += speedStep;
		}
		
		// Each axis steps on its own and is clamped to the target, so the path runs diagonally
		// until one axis matches.
		if(x != target[0]) {
			if(x > target[0]) {
				if(x - speed < target[0]) x = target[0];
				else x -= speed;
			}
			else {
				if(x + speed > target[0]) x = target[0];
				else x += speed;
			}
		}
		
		if(y != target[1]) {
			if(y > target[1]) {
				if(y - speed < target[1]) y = target[1];
				else y -= speed;
			}
			else {
				if(y + speed > target[1]) y = target[1];
				else y += speed;
			}
		}
		
		updatePosition();
		rotateTowardMotion();
		// target is not cleared here, so onArrive runs again on each later update that finds the
		// position still equal to the target.
		if(x == target[0] && y == target[1] && onArrive != null) onArrive.run();
	}
}
