/*
 * AnimationListener hands this to SceneManager.activity; it passes false to the owner's sprite and
 * then deactivates the target, which makes Obstacle schedule a RespawnTask.
 */
package com.lorrovel.mobile.traveler208.entity;

class RestartTask implements Runnable {
	final AnimationListener listener;

	RestartTask(AnimationListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		this.listener.owner.sprite.a(false);
		this.listener.target.deactivate();
	}
};
