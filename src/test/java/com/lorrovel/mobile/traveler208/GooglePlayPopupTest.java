/*
 * Signs in from the menu, opens the Google Play popup and checks each of its buttons. Achievements
 * starts the achievements view. Leaderboards replaces the page with one button per world, whose
 * Intent carries that world's leaderboard id. Close returns to the first page. Go back closes the
 * popup, and the menu can then open it again.
 */
package com.lorrovel.mobile.traveler208;

import android.content.Intent;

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

    /**
     * Takes and clears the Intents started since the last call and requires exactly one.
     */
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
        game.tap("menu/signin");
        game.waitMillis(1000);
        // The first tap begins sign-in; answering it with RESULT_OK makes the second tap open the
        // popup instead.
        game.result(android.app.Activity.RESULT_OK);
        game.tap("menu/signin");
        assertTrue(shown("dialogs/google_play"));
        // Discards what was started so far, so each opened call counts only the Intent of the
        // button just tapped.
        game.startedIntents();

        game.tap("achievements_google_play");
        assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", opened().getAction());

        game.tap("leaderboards_google_play");
        // The leaderboards page replaces the achievements button instead of drawing over it.
        assertFalse(shown("achievements_google_play"));
        String[] boards = {"earth", "lava", "space"};
        for (int i = 0; i < boards.length; i++) {
            game.tap("leaderboards/" + boards[i]);
            Intent board = opened();
            assertEquals("com.google.android.gms.games.VIEW_LEADERBOARD_SCORES", board.getAction());
            // Buttons in earth, lava, space order map to Leaderboards.IDS indices 0 to 2, so the
            // world at index 1 must carry YOUR_LEADERBOARD_ID_2.
            assertEquals("YOUR_LEADERBOARD_ID_" + (i + 1), board.getStringExtra("leaderboard"));
        }

        game.tap("dialogs/close");
        assertFalse(shown("leaderboards/earth"));
        assertTrue(shown("achievements_google_play"));

        game.tap("go_back_to_menu");
        // The extra wait lets the popup's closing finish before the frame is read.
        game.waitMillis(50);
        assertFalse(shown("dialogs/google_play"));
        assertTrue(shown("btnPlay"));
        game.tap("menu/signin");
        assertTrue("the popup opens again", shown("dialogs/google_play"));
    }
}
