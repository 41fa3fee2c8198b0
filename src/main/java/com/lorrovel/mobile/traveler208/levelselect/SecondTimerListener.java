package com.lorrovel.mobile.traveler208.levelselect;

import com.lorrovel.mobile.traveler208.manager.Achievements;

class SecondTimerListener implements org.andengine.b.b.b.a {
	final GameScene scene;

	SecondTimerListener(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void a(org.andengine.b.b.b.b timer) {
		// Counts only while player.isStopped() is false. tickBoost also needs scene.running.
		if (!scene.player.isStopped()) {
			if (scene.running) {
				scene.player.tickBoost();
			}
			++scene.elapsedSeconds;
			// every 60 ticks of this one-second timer
			if (scene.elapsedSeconds % 60 == 0) {
				// Passes whole minutes, so 120 ticks gives 2.
				Achievements.unlockTimeAchievement(scene.elapsedSeconds / 60);
			}
		}
	}
}
