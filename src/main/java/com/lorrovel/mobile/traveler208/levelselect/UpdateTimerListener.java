/*
 * Runs on each 0.025 second tick. While running, it moves the player by device tilt with collision
 * checks, advances its sprites, follows the target, shifts Space background tiles, generates level
 * content ahead of the camera and removes content behind it. On every tick it toggles the level
 * flag, copies the player position into the FloatingBall and Obstacle statics and spawns
 * background rows.
 */
package com.lorrovel.mobile.traveler208.levelselect;

import com.lorrovel.mobile.traveler208.entity.FloatingBall;
import com.lorrovel.mobile.traveler208.entity.Obstacle;
import com.lorrovel.mobile.traveler208.manager.SceneManager;

import java.util.Iterator;

class UpdateTimerListener implements org.andengine.b.b.b.a {
	   final GameScene scene;

	   UpdateTimerListener(GameScene scene) {
	      this.scene = scene;
	   }

	   @Override
	   public void a(org.andengine.b.b.b.b timer) {
		// Only update Player positions and spawn items
		// if running
		if (scene.running) {
			scene.player.tickBlink();
			scene.moveAndCollide(SceneManager.activity.getTiltX(), SceneManager.activity.getTiltY());

			// Move player and update spritesheet
			scene.player.advance(false);
			scene.player.rotateToLast();

			float offset = scene.player.followTarget();

			// Move the background tiles too in space
			if (scene.world.getType() == 2) {
				Iterator items = scene.backgroundTiles.iterator();
				while (items.hasNext()) {
					org.andengine.c.d.e floor = (org.andengine.c.d.e) items
							.next();
					// Tiles move by a quarter of the follow offset, so an offset of 8 shifts them
					// by 2.
					floor.c(floor.q() + (offset / 4f));
				}
			}

			// Spawn level
			float maxY = SceneManager.baseHeight * 2 + SceneManager.engineCamera.d();
			scene.level.generateUpTo(maxY);

			// Destroy sprites below camera bottom
			float offset_buffer = (((SceneManager.baseHeight / 100) * 20));
			float bottom = SceneManager.engineCamera.c() - offset_buffer;
			scene.level.removeBelow(bottom);
			scene.level.removeOffscreen();
		}

		scene.level.toggleFlag();
		
		// These are updated even while not running, so the spawned balls and splashes always see
		// the latest player position.
		FloatingBall.baseX = scene.player.getX();
		FloatingBall.baseY = scene.player.getY();

		Obstacle.baseX = scene.player.getX();
		Obstacle.baseY = scene.player.getY();
		scene.spawnBackgroundRows();
	}
}
