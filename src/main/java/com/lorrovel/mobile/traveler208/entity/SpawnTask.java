/*
 * The Obstacle constructor schedules this Runnable 0 to 1999 ms ahead to activate the target for
 * the first time.
 */
package com.lorrovel.mobile.traveler208.entity;

class SpawnTask implements Runnable {
	final Obstacle owner;
	final Obstacle target;

	SpawnTask(Obstacle owner, Obstacle target) {
		this.owner = owner;
		this.target = target;
	}

	@Override
	public void run() {
		this.target.activate();
	}
};
