/*
 * Launches the game under GameDriver and checks the main menu. It covers the menu images, the
 * open_app event, billing readiness, and whether an ad shows with and without the premium item. It
 * also presses the play button: the button's tile switches while held, release opens world select
 * and sends an event, and the pool threads started by the press then end.
 */
package com.lorrovel.mobile.traveler208;

import com.android.vending.billing.IabHelper;
import com.lorrovel.mobile.traveler208.manager.AdManager;
import com.lorrovel.mobile.traveler208.manager.Analytics;
import com.lorrovel.mobile.traveler208.levelselect.PlayTest;
import com.lorrovel.mobile.traveler208.manager.SceneManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    private GameDriver game;

    @Before
    public void setUp() throws Exception {
        // AdManager's block outlives a launch in one process, so each test starts unblocked.
        java.lang.reflect.Field blocked = AdManager.class.getDeclaredField("blocked");
        blocked.setAccessible(true);
        blocked.set(null, false);
        // setOwned is called on the class, so the owned state is reset here for each launch.
        IabHelper.setOwned("premium", false);
    }

    @After
    public void tearDown() {
        // Reset again after the test, because premiumBlocksAds leaves premium owned.
        IabHelper.setOwned("premium", false);
        game.destroy();
    }

    /**
     * True when any hit so far has this event action; hits from earlier in the same test count
     * too.
     */
    static boolean sent(String action) {
        for (Map<String, String> hit : Analytics.getTracker().getHits()) {
            if (action.equals(hit.get("&ea"))) return true;
        }
        return false;
    }

    /**
     * Asks AdManager to show, then looks for a shown line anywhere in the UnityAds log. An earlier
     * show in the same test would also make this true.
     */
    private static boolean adShown() {
        AdManager.showAdIfReady();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UnityAds")) {
            if (item.msg.startsWith("video ad shown")) return true;
        }
        return false;
    }

    @Test
    public void launchShowsMenuSetsUpBillingAndStartsAds() {
        game = new GameDriver(true, false).launch();
        // Tile 0 is the released look; playButtonOpensWorldSelect sees tile 1 while the finger is
        // down.
        assertEquals(0, game.find("menu/btnPlay.png").tile);
        assertEquals(0, game.find("menu/signin.png").tile);
        assertNotNull(game.find("menu/spaceship.png"));
        assertTrue(sent("open_app"));
        assertTrue(SceneManager.billing.isHelperReady());
        assertFalse(SceneManager.billing.isPremium());
        assertTrue(adShown());
    }

    @Test
    public void premiumBlocksAds() {
        IabHelper.setOwned("premium", true);
        game = new GameDriver(true, false).launch();
        assertTrue(SceneManager.billing.isPremium());
        // With premium owned before launch, showAdIfReady must show nothing.
        assertFalse(adShown());
    }

    @Test
    public void playButtonOpensWorldSelect() {
        game = new GameDriver(true, false).launch();
        // Snapshot of the pool threads alive before the press, used to tell the threads the press
        // starts from older ones.
        Set<Thread> threads = GameDriver.poolThreads();
        game.finger(android.view.MotionEvent.ACTION_DOWN, 256, 376);
        game.waitMillis(50);
        assertEquals(1, game.find("menu/btnPlay.png").tile);
        game.finger(android.view.MotionEvent.ACTION_UP, 256, 376);
        game.waitMillis(50);
        assertNull(game.find("menu/btnPlay.png"));
        // The space planet is drawn at x 256, the same x as the play button that was pressed.
        assertEquals(256, game.find("planets/space.png").x, 0.1);
        assertTrue(sent("clicked_main_play"));
        // Waits through PlayTest.until, given 1500, until every live pool thread is one from the
        // snapshot, meaning those started by the press have ended.
        PlayTest.until(game, 1500, () -> threads.containsAll(GameDriver.poolThreads()));
    }
}
