/*
 * Listener passed to sprite.a by AnimatedIcon.playThen; three of its four callbacks do nothing,
 * and the single-argument a posts an AnimatedIconFinishTask through SceneManager.activity.a, so
 * the caller's Runnable runs from that task rather than inside this callback.
 */
package com.lorrovel.mobile.traveler208.entity;

import com.lorrovel.mobile.traveler208.manager.SceneManager;

import org.andengine.c.d.a_2;
import org.andengine.c.d.b;

class AnimatedIconListener implements b {
	
	final AnimatedIcon owner;
	final Runnable callback;
	
	AnimatedIconListener(AnimatedIcon owner,Runnable callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void a(a_2 pAnimatedSprite, int pInitialLoopCount) {}

	@Override
	public void a(a_2 pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex) {}

	@Override
	public void b(a_2 pAnimatedSprite, int pRemainingLoopCount,
			int pInitialLoopCount) {}

	@Override
	public void a(a_2 pAnimatedSprite) {
		SceneManager.activity.a(new AnimatedIconFinishTask(this));
	}
}
