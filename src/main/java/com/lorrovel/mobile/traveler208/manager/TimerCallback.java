/*
 * Built in SceneManager.showMainMenu around the new menu scene, and each call to its a(...) runs
 * that scene's animate().
 */
package com.lorrovel.mobile.traveler208.manager;

import com.lorrovel.mobile.traveler208.levelselect.MainMenuScene;

import org.andengine.b.b.b.a;
import org.andengine.b.b.b.b;

final class TimerCallback implements a {
    final MainMenuScene scene;

    TimerCallback(MainMenuScene s) {
        scene = s;
    }

    @Override
    public void a(b spawnTimer) {
        scene.animate();
    }
}
