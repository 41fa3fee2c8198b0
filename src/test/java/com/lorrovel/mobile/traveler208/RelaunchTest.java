/*
 * Builds up progress in one session (signing in, viewing and closing the tutorial, unlocking a
 * world) and checks that it all still holds after GameDriver.relaunch.
 */
package com.lorrovel.mobile.traveler208;

import com.android.vending.billing.IabHelper;
import com.lorrovel.mobile.traveler208.manager.SettingsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class RelaunchTest {
    private GameDriver game;

    @After
    public void tearDown() {
        game.destroy();
    }

    @Test
    public void tutorialUnlockedWorldsAndSignInOutliveRelaunch() {
        // Premium is not owned, so Earth is open only through the stored unlock.
        IabHelper.setOwned("premium", false);
        game = new GameDriver(true, false).launch();
        game.touch(138, 74);
        game.touch(256, 376);
        game.touch(256, 98);
        game.waitMillis(100);
        assertNotNull(game.find("dialogs/tutorial.png"));
        game.touch(146, 126);
        // Unlocking world 2 is what opens world 0, Earth, as StageTest shows.
        SettingsStore.unlockWorld(2);

        game.relaunch();
        // Tile 1 is the signed-in look of the sign-in button.
        assertEquals(1, game.find("menu/signin.png").tile);
        game.touch(256, 376);
        WorldSelectTest.drag(game, 256, 0);
        assertEquals("Earth", WorldSelectTest.text(game, 0));
        assertEquals("Hop across the islands", WorldSelectTest.text(game, 1));
        assertNull(game.find("menu/unlock_all_bar.png"));
        game.touch(256, 474);
        game.waitMillis(100);
        assertNotNull(game.find("platforms/earth_start.png"));
        // The tutorial was viewed before the relaunch, so it is not shown again.
        assertNull(game.find("dialogs/tutorial.png"));
    }
}
