/*
 * Obstacle.deactivate schedules this Runnable 0 to 249 ms ahead; it reactivates the target, so
 * placement and animation start again.
 */
package com.lorrovel.mobile.traveler208.entity;

class RespawnTask implements Runnable {
	final Obstacle owner;
	final Obstacle target;

	RespawnTask(Obstacle owner, Obstacle target) {
		this.owner = owner;
		this.target = target;
	}

	@Override
	public void run() {
		this.target.activate();
	}
};
