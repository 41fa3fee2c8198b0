/*
 * Checks how SettingsStore keeps unlocked worlds as a comma-separated list under UNLOCKED_WORLDS
 * in the "settings" preferences. Unlocking appends a world only when it is absent. A lookup
 * matches whole entries after trimming spaces. The test writes to the same preferences directly,
 * which shows that SettingsStore reads them through SceneManager.context.
 */
package com.lorrovel.mobile.traveler208.manager;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {
    private SharedPreferences settings;

    @Before
    public void setUp() {
        // SettingsStore reaches its preferences through this context, so it must be set before any
        // call.
        SceneManager.context = RuntimeEnvironment.getApplication();
        settings = SceneManager.context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    @Test
    public void unlockingAppendsEachWorldOnce() {
        assertFalse(SettingsStore.isWorldUnlocked(0));
        SettingsStore.unlockWorld(0);
        SettingsStore.unlockWorld(2);
        SettingsStore.unlockWorld(0);
        // Worlds are stored in the order they were first unlocked; unlocking 0 a second time adds
        // nothing.
        assertEquals("0,2", settings.getString("UNLOCKED_WORLDS", null));
        assertTrue(SettingsStore.isWorldUnlocked(0));
        assertTrue(SettingsStore.isWorldUnlocked(2));
        assertFalse(SettingsStore.isWorldUnlocked(1));
    }

    @Test
    public void listEntriesMatchWholeAndTrimmed() {
        settings.edit().putString("UNLOCKED_WORLDS", "12, 0").commit();
        assertTrue(SettingsStore.isWorldUnlocked(0));
        assertTrue(SettingsStore.isWorldUnlocked(12));
        // 1 and 2 are digits of "12" but not whole entries, so neither matches.
        assertFalse(SettingsStore.isWorldUnlocked(1));
        assertFalse(SettingsStore.isWorldUnlocked(2));
        SettingsStore.unlockWorld(0);
        // The existing string, space included, is left untouched because 0 is already present.
        assertEquals("12, 0", settings.getString("UNLOCKED_WORLDS", null));
    }
}
