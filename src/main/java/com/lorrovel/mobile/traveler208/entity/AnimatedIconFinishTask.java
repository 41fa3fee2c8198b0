/*
 * Runs the listener's callback first and only afterwards calls w on the owning AnimatedIcon's
 * sprite.
 */
package com.lorrovel.mobile.traveler208.entity;

class AnimatedIconFinishTask implements Runnable {
	
	final AnimatedIconListener listener;
	
	AnimatedIconFinishTask(AnimatedIconListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.callback.run();
		listener.owner.sprite.w();
	}
}
