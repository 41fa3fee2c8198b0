/*
 * Hides the scene's panel; TransitionEndTask passes it to panel.setTarget to run on arrival.
 */
package com.lorrovel.mobile.traveler208.levelselect;

class PanelHideTask implements Runnable {
	final TransitionEndTask parent;

	PanelHideTask(TransitionEndTask parent) {
		this.parent = parent;
	}

	@Override
	public void run() {
		parent.scene.panel.setVisible(false);
	}
}
