/*
 * Scheduled by disappear after 0 to 249 ms; it calls appear on target from the scheduler thread.
 */
package com.lorrovel.mobile.traveler208.entity;

class FloatingBallRespawnTask implements Runnable {
	
	final FloatingBall owner;
	final FloatingBall target;
	
	FloatingBallRespawnTask(FloatingBall owner, FloatingBall target) {
		this.owner = owner;
		this.target = target;
	}

	@Override
	public void run() {
		target.appear();
	}
}
