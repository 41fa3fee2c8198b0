/*
 * Runnable that puts the GooglePlayPopup back in state 0, reversing ShowDialogTask: it unregisters
 * and hides the leaderboard buttons, then registers and enables the main buttons.
 */
package com.lorrovel.mobile.traveler208.entity.popup;

class HideDialogTask implements Runnable {

	final GooglePlayPopup scene;

	HideDialogTask(GooglePlayPopup scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.state = 0;
		scene.unregisterLeaderboardButtonsOnUiThread();
		scene.hideButtons();
		scene.registerButtons();
		scene.enableButtons();
	}
}
