package com.lorrovel.mobile.traveler208.entity.popup;

/**
 * Passes the action, exit and replay buttons to activity.b; the four link buttons go through RemoveMainSpritesTask.
 */
class RemoveSideSpritesTask implements Runnable {

	final GooglePlayPopup scene;

	RemoveSideSpritesTask(GooglePlayPopup scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.activity.b((org.andengine.c.b.d) scene.actionButton);
		scene.activity.b((org.andengine.c.b.d) scene.exitButton);
		scene.activity.b((org.andengine.c.b.d) scene.replayButton);
	}

}
