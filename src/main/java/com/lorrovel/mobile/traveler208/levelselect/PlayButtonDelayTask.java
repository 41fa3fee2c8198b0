/*
 * Calls c(0) on the given sprite; PlayButton passes itself as both button and sprite.
 */
package com.lorrovel.mobile.traveler208.levelselect;

import org.andengine.c.d.a_2;

class PlayButtonDelayTask implements Runnable {
	final a_2 sprite;
	final PlayButton button;

	PlayButtonDelayTask(PlayButton button, a_2 sprite) {
		this.button = button;
		this.sprite = sprite; 
	}

	@Override
	public void run() {
		this.sprite.c(0);
	}
}
