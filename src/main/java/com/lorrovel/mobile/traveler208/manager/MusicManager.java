/*
 * Keeps two looping players prepared from assets, plus current, which points at the one that
 * should sound. play moves current to a track, pausing the old one first. syncMusic then starts or
 * pauses current to match the sound setting. Nothing plays until loadMusic has run, and running it
 * again replaces both players.
 */
package com.lorrovel.mobile.traveler208.manager;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * Plays the menu track or the game track, looping, while the sound setting is on.
 */
public class MusicManager {
    private static MediaPlayer menuMusic;
    private static MediaPlayer gameMusic;
    private static MediaPlayer current;

    public static void loadMusic() {
        // The old players are released before being replaced, so a second loadMusic does not leave
        // them holding their media resources.
        if (menuMusic != null) menuMusic.release();
        if (gameMusic != null) gameMusic.release();
        menuMusic = load("music/menu.ogg");
        gameMusic = load("music/game.ogg");
        // current may point at a player that was just released, so it is cleared; the next play
        // picks a fresh track.
        current = null;
    }

    private static MediaPlayer load(String path) {
        try {
            AssetFileDescriptor file = SceneManager.context.getAssets().openFd(path);
            MediaPlayer player = new MediaPlayer();
            player.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            // The player has taken the source by now, so closing the descriptor here is allowed.
            file.close();
            player.setLooping(true);
            player.prepare();
            return player;
        } catch (IOException e) {
            Log.e("MusicManager", "Cannot load " + path, e);
            // A failed load leaves that track null; play then sets current to null and syncMusic
            // does nothing.
            return null;
        }
    }

    public static void playMenuMusic() {
        play(menuMusic);
    }

    public static void playGameMusic() {
        play(gameMusic);
    }

    private static void play(MediaPlayer track) {
        // Switching tracks pauses the old one, which keeps its position. Picking the same track
        // again only re-syncs it.
        if (current != track) {
            pauseMusic();
            current = track;
        }
        syncMusic();
    }

    public static void pauseMusic() {
        if (current != null && current.isPlaying()) {
            current.pause();
        }
    }

    /**
     * Starts the current track when sound is on and pauses it when off. Before loadMusic there is
     * no track and nothing happens.
     */
    public static void syncMusic() {
        if (current == null) {
            return;
        }
        if (SettingsStore.isSoundOn()) {
            if (!current.isPlaying()) current.start();
        } else {
            pauseMusic();
        }
    }
}
