/*
 * Calls playIntro on its scene; GameScene hands it to TutorialPopup.
 */
package com.lorrovel.mobile.traveler208.levelselect;

class IntroRunnable implements Runnable {
	final GameScene scene;

	IntroRunnable(GameScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.playIntro();
	} 
}
