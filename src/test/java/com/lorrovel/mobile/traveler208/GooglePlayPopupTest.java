package com.lorrovel.mobile.traveler208;

import android.content.Intent;

import org.andengine.opengl.util.DrawnItem;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class GooglePlayPopupTest {
    private GameDriver game;

    @After
    public void end() {
        game.destroy();
    }

    private void tap(String image) {
        DrawnItem item = game.find(image);
        assertNotNull(image + " is shown", item);
        game.touch(item.x, item.y);
    }

    private Intent opened() {
        List<Intent> started = game.startedIntents();
        assertEquals(1, started.size());
        return started.get(0);
    }

    private boolean shown(String image) {
        return game.find(image) != null;
    }

    @Test
    public void popupOpensAchievementsAndEachLeaderboardThenCloses() {
        game = new GameDriver(true, false).launch();
        tap("menu/signin");
        game.waitMillis(1000);
        game.result(android.app.Activity.RESULT_OK);
        tap("menu/signin");
        assertTrue(shown("dialogs/google_play"));
        game.startedIntents();

        tap("achievements_google_play");
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", opened().getAction());

        tap("leaderboards_google_play");
        assertFalse(shown("achievements_google_play"));
        String[] boards = {"earth", "lava", "space"};
        for (int i = 0; i < boards.length; i++) {
            tap("leaderboards/" + boards[i]);
            Intent board = opened();
            assertEquals("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES", board.getAction());
            assertEquals("YOUR_LEADERBOARD_ID_" + (i + 1), board.getStringExtra("leaderboard"));
        }

        tap("dialogs/close");
        assertFalse(shown("leaderboards/earth"));
        assertTrue(shown("achievements_google_play"));

        tap("go_back_to_menu");
        game.waitMillis(50);
        assertFalse(shown("dialogs/google_play"));
        assertTrue(shown("btnPlay"));
        tap("menu/signin");
        assertTrue("the popup opens again", shown("dialogs/google_play"));
    }
}
