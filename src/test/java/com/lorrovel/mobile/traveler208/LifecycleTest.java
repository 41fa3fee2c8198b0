/*
 * Covers the activity lifecycle. Pausing must stop the menu music and leave no sensor listeners.
 * Resuming must restart both, add exactly one screenview hit and hand Unity Ads back to
 * GameActivity. Destroying must leave the billing helper not ready. A second test, with no
 * rotation vector sensor, checks that the activity itself is the registered listener and that it
 * is removed on pause and registered again on resume.
 */
package com.lorrovel.mobile.traveler208;

import android.app.Activity;
import android.content.Context;
import android.hardware.SensorManager;
import android.media.MediaPlayer;

import com.lorrovel.mobile.traveler208.manager.Analytics;
import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.unity3d.ads.android.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {

    /**
     * Counts the hits whose &t is "screenview", which is how the resume step is measured.
     */
    private static int screenViews() {
        int views = 0;
        for (Map<String, String> hit : Analytics.getTracker().getHits()) {
            if ("screenview".equals(hit.get("&t"))) views++;
        }
        return views;
    }

    @Test
    public void pauseResumeAndDestroy() {
        List<MediaPlayer> players = new ArrayList<>();
        // Records each MediaPlayer as it is created. The test takes the first one as the menu
        // track, which loadMusic loads before the game track.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        GameDriver game = new GameDriver(true, true).launch();
        game.touch(256, 376);
        MediaPlayer menuMusic = players.get(0);
        SensorManager sensors = (SensorManager) game.activity.getSystemService(Context.SENSOR_SERVICE);
        // This baseline is taken before pausing, so the later check isolates what resume sends.
        int views = screenViews();
        assertTrue(menuMusic.isPlaying());
        assertFalse(shadowOf(sensors).getListeners().isEmpty());

        game.pause();
        assertFalse(menuMusic.isPlaying());
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
        // Points Unity Ads at an unrelated activity, so the log line checked after resume shows
        // that resuming handed GameActivity back.
        UnityAds.changeActivity(Robolectric.buildActivity(Activity.class).get());

        game.resume();
        assertTrue(menuMusic.isPlaying());
        assertFalse(shadowOf(sensors).getListeners().isEmpty());
        // Exactly one screenview is added by resume, not zero and not two.
        assertEquals(views + 1, screenViews());
        UnityAds.show();
        assertTrue(ShadowLog.getLogsForTag("UnityAds").stream().anyMatch(l -> l.msg.equals("video ad shown over GameActivity")));

        game.destroy();
        // Destroy disposes the billing helper, so it no longer reports ready.
        assertFalse(SceneManager.billing.isHelperReady());
        assertTrue(SceneManager.isSceneReady());
    }

    @Test
    public void accelerometerListenerStopsWhilePaused() {
        GameDriver game = new GameDriver(true, false).launch();
        SensorManager sensors = (SensorManager) game.activity.getSystemService(Context.SENSOR_SERVICE);
        // With only an accelerometer, the activity itself is the registered listener.
        assertTrue(shadowOf(sensors).hasListener(game.activity));
        game.pause();
        assertFalse(shadowOf(sensors).hasListener(game.activity));
        game.resume();
        assertTrue(shadowOf(sensors).hasListener(game.activity));
        game.destroy();
    }
}
