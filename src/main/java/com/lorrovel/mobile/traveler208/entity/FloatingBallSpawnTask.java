/*
 * Scheduled by the FloatingBall constructor after 0 to 1999 ms; it calls appear on target from the
 * scheduler thread.
 */
package com.lorrovel.mobile.traveler208.entity;

class FloatingBallSpawnTask implements Runnable {
	
	final FloatingBall owner;
	final FloatingBall target;
	
	FloatingBallSpawnTask(FloatingBall owner, FloatingBall target) {
		this.owner = owner;
		this.target = target;
	}

	@Override
	public void run() {
		target.appear();
	}
}
