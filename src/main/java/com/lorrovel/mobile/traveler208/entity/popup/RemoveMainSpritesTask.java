package com.lorrovel.mobile.traveler208.entity.popup;

/**
 * Passes the four main sprites to activity.b in a fixed order: top, middle, bottom, back.
 */
class RemoveMainSpritesTask implements Runnable {

	final GooglePlayPopup scene;

	RemoveMainSpritesTask(GooglePlayPopup scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.activity.b((org.andengine.c.b.d) scene.topSprite);
		scene.activity.b((org.andengine.c.b.d) scene.middleSprite);
		scene.activity.b((org.andengine.c.b.d) scene.bottomSprite);
		scene.activity.b((org.andengine.c.b.d) scene.backSprite);
	}

}
