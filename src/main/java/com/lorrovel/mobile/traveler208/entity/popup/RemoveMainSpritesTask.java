package com.lorrovel.mobile.traveler208.entity.popup;

/**
 * Passes the four main sprites to activity.b in a fixed order: linkButtonA, B, C, then nextLevelButton.
 */
class RemoveMainSpritesTask implements Runnable {

	final GooglePlayPopup scene;

	RemoveMainSpritesTask(GooglePlayPopup scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.activity.b((org.andengine.c.b.d) scene.linkButtonA);
		scene.activity.b((org.andengine.c.b.d) scene.linkButtonB);
		scene.activity.b((org.andengine.c.b.d) scene.linkButtonC);
		scene.activity.b((org.andengine.c.b.d) scene.nextLevelButton);
	}

}
