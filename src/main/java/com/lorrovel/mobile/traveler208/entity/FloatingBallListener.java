/*
 * Listener passed to sprite.a by FloatingBall.appear, where owner and target are the same ball.
 * The single-argument a posts a FloatingBallFinishTask via SceneManager.activity.a, while b calls
 * a(false) on the owner's sprite.
 */
package com.lorrovel.mobile.traveler208.entity;

import com.lorrovel.mobile.traveler208.manager.SceneManager;

import org.andengine.c.d.a_2;
import org.andengine.c.d.b;

class FloatingBallListener implements b {
	
	final FloatingBall owner;
	final FloatingBall target;
	
	FloatingBallListener(FloatingBall owner, FloatingBall target) {
		this.owner =owner;
		this.target = target;
	}

	@Override
	public void a(a_2 pAnimatedSprite, int pInitialLoopCount) {}

	@Override
	public void a(a_2 pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {}

	@Override
	public void b(a_2 pAnimatedSprite, int pRemainingLoopCount,
			int pInitialLoopCount) {
		owner.sprite.a(false);
	}

	@Override
	public void a(a_2 pAnimatedSprite) {
		SceneManager.activity.a(new FloatingBallFinishTask(this));
	}

}
