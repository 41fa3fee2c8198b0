/*
 * Plays through GameDriver from the menu into a run, then presses back step by step and checks the
 * last frame after each press. Back goes from the game to world select and from world select to
 * the menu. From the Google Play popup it returns to the menu without starting any Intent, and
 * from the menu it starts one home Intent while the menu is still drawn.
 */
package com.lorrovel.mobile.traveler208;

import android.content.Intent;

import com.android.vending.billing.IabHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BackKeyTest {
    private GameDriver game;

    @After
    public void tearDown() {
        game.destroy();
    }

    private void back() {
        game.back();
        // The 300 ms of game time let each screen change finish before the frame is read.
        game.waitMillis(300);
    }

    @Test
    public void backLeadsFromGameToWorldSelectToMenuThenHome() {
        IabHelper.setOwned("premium", false);
        game = new GameDriver(true, false).launch();
        // The same point that MenuTest uses for the play button opens world select; the next touch
        // starts a run whose space start platform is drawn.
        game.touch(256, 376);
        game.touch(256, 98);
        game.waitMillis(100);
        assertNotNull(game.find("platforms/space_start.png"));

        back();
        assertNull(game.find("platforms/space_start.png"));
        assertNotNull(game.find("planets/space.png"));
        back();
        assertNull(game.find("planets/space.png"));
        assertNotNull(game.find("menu/btnPlay.png"));

        // The first touch starts sign-in and RESULT_OK completes it, so the second touch at the
        // same point opens the popup.
        game.touch(138, 74);
        game.waitMillis(1000);
        game.result(android.app.Activity.RESULT_OK);
        game.touch(138, 74);
        game.waitMillis(200);
        assertNotNull(game.find("dialogs/google_play.png"));
        // Drains the Intents started so far, so the emptiness check below sees only what back
        // started.
        game.startedIntents();
        back();
        assertNull(game.find("dialogs/google_play.png"));
        assertNotNull(game.find("menu/btnPlay.png"));
        assertTrue(game.startedIntents().isEmpty());

        // Back on the menu starts exactly one Intent, with CATEGORY_HOME.
        back();
        List<Intent> started = game.startedIntents();
        assertEquals(1, started.size());
        assertTrue(started.get(0).hasCategory(Intent.CATEGORY_HOME));
        assertNotNull(game.find("menu/btnPlay.png"));
    }
}
