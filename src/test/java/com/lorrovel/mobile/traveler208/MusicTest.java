/*
 * Launches the game through GameDriver and checks which recorded MediaPlayer is playing as the
 * user goes from the menu into a world and back, and as sound is switched off or on. Each player
 * the game creates is added to players in creation order, so the tests treat index 0 as the menu
 * music and index 1 as the game music.
 */
package com.lorrovel.mobile.traveler208;

import android.content.Context;
import android.media.MediaPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MusicTest {
    private final List<MediaPlayer> players = new ArrayList<>();
    private GameDriver game;

    @Before
    public void setUp() {
        // Registered before launch so the players made during launch are caught; the get(0) and
        // get(1) reads below depend on this order.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        game = new GameDriver(true, false);
    }

    @After
    public void tearDown() {
        game.destroy();
    }

    private static void setSound(boolean on) {
        // commit writes synchronously, so the value is stored before launch or resume reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
                .edit().putBoolean("SOUND_ON_OR_OFF", on).commit();
    }

    @Test
    public void menuAndGameMusicFollowTheScreens() {
        game.launch();
        MediaPlayer menu = players.get(0);
        MediaPlayer play = players.get(1);
        assertTrue(menu.isPlaying());
        assertFalse(play.isPlaying());
        // Opens world select, which keeps the menu music going.
        game.touch(256, 376);
        assertTrue(menu.isPlaying());
        // Starts the first world, which swaps the menu music for the game music.
        game.touch(256, 98);
        assertFalse(menu.isPlaying());
        assertTrue(play.isPlaying());
        game.back();
        game.waitMillis(100);
        assertTrue(menu.isPlaying());
        assertFalse(play.isPlaying());
    }

    @Test
    public void soundSettingSilencesMusicAndIsReadOnResume() {
        setSound(false);
        game.launch();
        MediaPlayer menu = players.get(0);
        game.touch(256, 376);
        game.touch(256, 98);
        assertFalse(menu.isPlaying());
        assertFalse(players.get(1).isPlaying());
        game.back();
        game.pause();
        setSound(true);
        // Sound is switched on only while paused, so menu music playing here shows that resume
        // rereads the setting.
        game.resume();
        assertTrue(menu.isPlaying());
    }
}
