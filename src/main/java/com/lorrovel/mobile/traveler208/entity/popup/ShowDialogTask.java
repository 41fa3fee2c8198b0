/*
 * Runnable that sets the GooglePlayPopup to state 1 and swaps the button sets: it unregisters and
 * disables the main buttons, then attaches and shows the leaderboard buttons. HideDialogTask
 * reverses it.
 */
package com.lorrovel.mobile.traveler208.entity.popup;

class ShowDialogTask implements Runnable {

	final GooglePlayPopup scene;

	ShowDialogTask(GooglePlayPopup scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.state = 1;
		scene.unregisterMainButtonsOnUiThread();
		scene.disableButtons();
		scene.attachButtons();
		scene.showButtons();
	}
}
