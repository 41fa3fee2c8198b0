package com.lorrovel.mobile.traveler208.levelselect;

import java.util.Iterator;

/**
 * scheduleRestart passes the same GameScene as both owner and scene. z() runs first, then
 * backgroundTiles, player and level are reset, and the HUD is refreshed last (its font unloaded).
 */
class RestartTask implements Runnable {
	final GameScene scene;
	final GameScene owner;

	RestartTask(GameScene owner, GameScene scene) {
		this.owner = owner;
		this.scene = scene;
	}

	@Override
	public void run() {
		scene.z();
		
		// Delete all backgroundTiles
		Iterator sprites = owner.backgroundTiles.iterator();
		while (sprites.hasNext()) {
			((org.andengine.c.d.e) sprites.next())
					.w();
		}
		// Reset player
		owner.player.remove();
		// Reset level
		owner.level.reset();

		// Refresh the HUD
		owner.hud.getScene().x();
		owner.hud.unloadFont();
		owner.hud.hidePopup();

		owner.hud.getScene().w();
	}
}
