package com.lorrovel.mobile.traveler208.levelselect;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.lorrovel.mobile.traveler208.entity.popup.GooglePlayPopup;
import com.lorrovel.mobile.traveler208.manager.SettingsStore;
import com.lorrovel.mobile.traveler208.manager.SignInManager;

import org.andengine.d.b.a_2;

/**
 * Runs on the UI thread for one touch on a LevelButton. While menuScene.googlePlayPopup is set,
 * touches are ignored, so a second GooglePlayPopup cannot open over the first.
 */
class LevelTapTask implements Runnable {
    final LevelButton levelButton;
    final a_2 touchEvent;
    final org.andengine.c.d.a_2 sprite;

    LevelTapTask(LevelButton levelButton, a_2 touchEvent, org.andengine.c.d.a_2 sprite) {
        this.levelButton = levelButton;
        this.touchEvent = touchEvent;
        this.sprite = sprite;
    }

    @Override
    public void run() {
        if (this.levelButton.menuScene.googlePlayPopup != null)
            return;
        // This is recorded on every touch that gets past the popup check, even when e() is
        // neither 0 nor 1.
        SettingsStore.setGooglePlusInterested();
        if (!SignInManager.isSignedIn())
        {
            if (this.touchEvent.e() == 0) {
                sprite.c(2);
                // Each touch builds a new single-thread pool. The follow-up runs one second later
                // on that pool's thread, which then ends.
                ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
                scheduler.schedule(new ResetSpriteStateTask(this), 1L, TimeUnit.SECONDS);
                scheduler.shutdown();
            }
            if (this.touchEvent.e() == 1) {
                sprite.c(0);
                SignInManager.signIn(new SetSpriteStateTask(this));
            }
        }
        else
        {
            if (this.touchEvent.e() == 0) {
                sprite.c(3);
                ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
                scheduler.schedule(new SetSpriteStateLaterTask(this), 1L, TimeUnit.SECONDS);
                scheduler.shutdown();
            }

            if (this.touchEvent.e() == 1)
            {
                sprite.c(1);
                this.levelButton.menuScene.detachSprites();
                // Setting googlePlayPopup blocks further taps until UnlockFinishTask clears it.
                this.levelButton.menuScene.googlePlayPopup = new GooglePlayPopup(this.levelButton.parentScene, new UnlockFlowTask(this));
            }
        }
    }
}
