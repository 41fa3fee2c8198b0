/*
 * Ends a run in a chosen state and checks the score dialog it opens: the texts shown, sharing, the
 * remove-ads purchase, going back to the menu, replay, world unlocking and the leaderboard. endRun
 * stops the player, sets its height and the star count, then calls gameOver, all in one runnable
 * so gameOver reads the values just set. setUp clears the premium item from IabHelper's static
 * paid record, which otherwise keeps it from one test to the next.
 */
package com.lorrovel.mobile.traveler208.levelselect;

import android.app.Activity;
import android.content.Intent;

import com.android.vending.billing.IabHelper;
import com.lorrovel.mobile.traveler208.GameDriver;
import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.SettingsStore;

import org.andengine.opengl.util.DrawnItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ScoreDialogTest {
    private GameDriver game;

    @Before
    public void setUp() {
        IabHelper.setOwned("premium", false);
    }

    @After
    public void tearDown() {
        game.destroy();
    }

    /** Plays the world, then ends the run at that height with that many stars, as a missed hop does. */
    private void endRun(GameScene scene, int stars, float height) {
        PlayTest.waitForPlay(game);
        // The stop, the height and the stars are all set inside this runnable, ahead of gameOver,
        // which reads them.
        game.activity.u().a(() -> {
            scene.player.stop();
            scene.player.setPosition(scene.player.getX(), height);
            scene.score = stars;
            scene.gameOver();
        });
        game.waitMillis(100);
    }

    /** The dialog's texts, top to bottom. */
    private List<String> texts() {
        List<DrawnItem> items = new ArrayList<>(game.screen());
        // A larger y is drawn higher on the screen, so sorting by descending y reads top to
        // bottom.
        items.sort((a, b) -> Float.compare(b.y, a.y));
        List<String> texts = new ArrayList<>();
        for (DrawnItem item : items) {
            if (item.kind.equals("text") && item.y != 42) texts.add(item.text);
        }
        return texts;
    }

    @Test
    public void dialogShowsTheScoreSharesOffersRemoveAdsAndGoesToTheMenu() {
        game = PlayTest.launch(false);
        endRun(PlayTest.enter(game, 0), 3, 800);
        Set<org.andengine.opengl.a.a_2> fonts = game.fonts();
        assertNotNull(game.find("score_dialog"));
        // The third text is the first two added together: 3 stars and 1 give 4 here, and 2 and 0
        // give 2 in the replay test.
        assertEquals(List.of("3", "1", "4"), texts());
        assertNull(game.find("view_leaderboard"));
        assertNull(game.find("new_world_unlocked"));
        assertFalse(SettingsStore.isWorldUnlocked(0));

        game.tap("share_score");
        Intent chooser = game.startedIntents().get(0);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("4") && text.contains("Earth") && text.contains("/award/Earth/4/"));

        game.tap("remove_ads_score");
        // The purchase screen answers OK, but the paid record lacks premium, so IabHelper does not
        // complete the purchase and the remove-ads button stays.
        game.result(Activity.RESULT_OK);
        assertEquals("com.android.vending.billing.PURCHASE", game.startedIntents().get(0).getAction());
        assertFalse(SceneManager.billing.isPremium());
        assertNotNull(game.find("remove_ads_score"));

        game.tap("go_back_to_menu");
        assertNull(game.find("score_dialog"));
        assertNotNull(game.find("btnPlay"));
        // Of the fonts loaded with the dialog open, exactly one is still loaded after going back
        // to the menu.
        fonts.retainAll(game.fonts());
        assertEquals("the HUD's and the dialog's fonts are unloaded", 1, fonts.size());
    }

    @Test
    public void replayStartsTheWorldAgainAndTheNextWorldOpensOnceTheScoreIsReached() {
        game = PlayTest.launch(false);
        endRun(PlayTest.enter(game, 2), 2, 40);
        Set<org.andengine.opengl.a.a_2> fonts = game.fonts();
        assertEquals(List.of("2", "0", "2"), texts());
        assertNull(game.find("new_world_unlocked"));

        game.tap("dialogs/revive");
        assertNull(game.find("score_dialog"));
        fonts.retainAll(game.fonts());
        assertEquals("the HUD's and the dialog's fonts are unloaded", 1, fonts.size());
        GameScene replay = (GameScene) game.activity.u().getScene();
        assertEquals(2, replay.getWorld().getType());
        // A replay with 3 stars at the same height reaches the score that unlocks world 2, and the
        // dialog then offers the new world.
        endRun(replay, 3, 40);
        assertTrue(SettingsStore.isWorldUnlocked(2));

        game.tap("new_world_unlocked");
        assertNull(game.find("score_dialog"));
        assertEquals(0, SceneManager.getCurrentLevel());
        assertNotNull(game.find("earth_start"));
    }

    @Test
    public void signedInPremiumPlayerSubmitsTheScoreAndOpensTheLeaderboardWithoutRemoveAds() {
        // Premium goes into the paid record before launch, so the inventory read during the game's
        // setup can already include it.
        IabHelper.setOwned("premium", true);
        game = PlayTest.launch(false);
        PlayTest.signInAsNewPlayer(game);
        endRun(PlayTest.enter(game, 2), 4, 40);
        assertNull(game.find("remove_ads_score"));

        game.tap("view_leaderboard");
        Intent leaderboard = game.startedIntents().get(0);
        assertEquals("YOUR_LEADERBOARD_ID_3", leaderboard.getStringExtra("leaderboard"));
        // The leaderboard intent carries the player's best, which is the 4 submitted by the run,
        // because the newly signed-in player had no earlier score.
        assertEquals(4, leaderboard.getLongExtra("best", -1));
    }
}
