package com.lorrovel.mobile.traveler208.entity.popup;

/**
 * Passes the three side sprites to activity.b; the main sprites go through RemoveMainSpritesTask.
 */
class RemoveSideSpritesTask implements Runnable {

	final GooglePlayPopup scene;

	RemoveSideSpritesTask(GooglePlayPopup scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.activity.b((org.andengine.c.b.d) scene.sideSprite1);
		scene.activity.b((org.andengine.c.b.d) scene.sideSprite2);
		scene.activity.b((org.andengine.c.b.d) scene.sideSprite3);
	}

}
