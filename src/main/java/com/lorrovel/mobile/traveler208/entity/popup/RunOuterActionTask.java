/*
 * Runnable that only calls scene.onClose.run(), so onClose must be non-null when it runs.
 */
package com.lorrovel.mobile.traveler208.entity.popup;

class RunOuterActionTask implements Runnable {

	final GooglePlayPopup scene;

	RunOuterActionTask(GooglePlayPopup scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.onClose.run();
	}

}
