/*
 * Main menu play button. On event code 1 it opens world select, calls c(0) and logs an analytics
 * event. On code 0 it calls c(1) and schedules PlayButtonDelayTask, which calls c(0) after one
 * second. Any other code returns false.
 */
package com.lorrovel.mobile.traveler208.levelselect;

import com.lorrovel.mobile.traveler208.manager.Analytics;
import com.lorrovel.mobile.traveler208.manager.SceneManager;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.andengine.c.d.a_2;

class PlayButton extends a_2 {
	PlayButton(MainMenuScene scene, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e buffer) {
		super(x, y, region, buffer);
		this.menu = scene;
	}

	final MainMenuScene menu;

	@Override
	public boolean a(org.andengine.d.b.a_2 event, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {

		boolean handled = true;

		// 1: finger lifted, 0: finger down
		if (event.e() == 1) {
			SceneManager.showWorldSelect();
			this.c(0);
			Analytics.sendEvent("Action", "clicked_main_play");
		} else if (event.e() == 0) {
			this.c(1);
			// A new single-thread ScheduledExecutorService is created per press, and the task runs
			// on its thread, which ends after it.
			ScheduledExecutorService scheduler = Executors
					.newScheduledThreadPool(1);
			scheduler.schedule(new PlayButtonDelayTask(this,
					this), 1, TimeUnit.SECONDS);
			// shutdown refuses new tasks but, under the executor's default policy, still runs the
			// delayed task already scheduled.
			scheduler.shutdown();
		} else {
			handled = false;
		}

		return handled;
	}
}
