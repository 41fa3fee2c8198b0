/*
 * Calls a(false) on the ball's sprite, then disappear, which clears active and schedules the next
 * appear.
 */
package com.lorrovel.mobile.traveler208.entity;

class FloatingBallFinishTask implements Runnable {
	
	final FloatingBallListener listener;
	
	FloatingBallFinishTask(FloatingBallListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.owner.sprite.a(false);
		listener.target.disappear();
	}
}
