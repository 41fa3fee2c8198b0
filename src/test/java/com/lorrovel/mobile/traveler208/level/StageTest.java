/*
 * Tests Stage's world order and unlocking. The order is 2, 0, 1, and world 2 starts open. Each
 * later world opens once the previous one in order has been unlocked in SettingsStore, and owning
 * premium opens every world.
 */
package com.lorrovel.mobile.traveler208.level;

import com.android.vending.billing.IabHelper;
import com.lorrovel.mobile.traveler208.manager.BillingManager;
import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.SettingsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StageTest {

    @Before
    public void setUp() {
        SceneManager.context = RuntimeEnvironment.getApplication();
        IabHelper.setOwned("premium", false);
        SceneManager.billing = new BillingManager();
        // After setOwned, the tests call runOrRequestPurchase so the billing manager picks up that
        // ownership. premiumUnlocksEveryWorld repeats the call after switching ownership on.
        SceneManager.billing.runOrRequestPurchase(() -> { });
    }

    @After
    public void tearDown() {
        // setOwned is static state, so ownership is reset for later tests.
        IabHelper.setOwned("premium", false);
    }

    private static Stage stage(int type) {
        Stage stage = new Stage();
        stage.setType(type);
        return stage;
    }

    @Test
    public void nextFollowsOrder() {
        assertEquals(Integer.valueOf(0), stage(2).findNext());
        assertEquals(Integer.valueOf(1), stage(0).findNext());
        // The last world, 1, and a type outside the order, 7, have no next world.
        assertNull(stage(1).findNext());
        assertNull(stage(7).findNext());
    }

    @Test
    public void eachWorldUnlocksWhenThePreviousInOrderIsUnlocked() {
        assertTrue(stage(2).isUnlocked());
        assertFalse(stage(0).isUnlocked());
        assertFalse(stage(1).isUnlocked());

        SettingsStore.unlockWorld(0);
        // Unlocking world 0 opens world 1 but not world 0 itself, which needs world 2 unlocked.
        assertFalse(stage(0).isUnlocked());
        assertTrue(stage(1).isUnlocked());

        SettingsStore.unlockWorld(2);
        assertTrue(stage(0).isUnlocked());
    }

    @Test
    public void premiumUnlocksEveryWorld() {
        IabHelper.setOwned("premium", true);
        SceneManager.billing.runOrRequestPurchase(() -> { });
        assertTrue(stage(0).isUnlocked());
        assertTrue(stage(1).isUnlocked());
    }
}
