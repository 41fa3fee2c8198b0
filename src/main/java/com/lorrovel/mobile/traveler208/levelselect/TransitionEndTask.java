/*
 * Runs when the panel reaches the player in playIntro: shows the player, sends the panel to an
 * offset of (+300, -1200) from the player so it hides on arrival, then starts the player.
 */
package com.lorrovel.mobile.traveler208.levelselect;

import com.lorrovel.mobile.traveler208.manager.SceneManager;

class TransitionEndTask implements Runnable {
	final GameScene scene;

	TransitionEndTask(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.panel.animate();
		scene.player.setVisible(true);
		scene.panel.setTarget(this.scene.player.getX() + 300, this.scene.player.getY() - 1200, new PanelHideTask(this));
		SceneManager.activity.updateSensorState();
		scene.player.start();
		SceneManager.startLoading();
	}
}
