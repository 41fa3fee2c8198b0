/*
 * Reacts to callbacks from an Obstacle's animated sprite; Obstacle.activate registers it with the
 * same obstacle as owner and target. Two overrides do nothing, b passes false to the owner's
 * sprite, and the one-argument a hands a RestartTask to SceneManager.activity, which leads to
 * deactivate and a later respawn.
 */
package com.lorrovel.mobile.traveler208.entity;

import com.lorrovel.mobile.traveler208.manager.SceneManager;

class AnimationListener implements org.andengine.c.d.b {
	final Obstacle owner;
	final Obstacle target;

	AnimationListener(Obstacle owner, Obstacle target) {
		this.owner = owner;
		this.target = target;
	}

	@Override
	public void a(org.andengine.c.d.a_2 background, int arg1, int arg2) {
	}

	@Override
	public void a(org.andengine.c.d.a_2 background, int arg1) {
	}

	@Override
	public void b(org.andengine.c.d.a_2 background, int arg1, int arg2) {
		this.owner.sprite.a(false);
	}

	@Override
	public void a(org.andengine.c.d.a_2 background) {
		SceneManager.activity.a(new RestartTask(this));
	}
};
