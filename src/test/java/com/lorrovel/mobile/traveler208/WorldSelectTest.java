/*
 * Checks the world select screen that the menu's (256, 376) touch opens while premium is not
 * owned. Dragging snaps to a world, locked worlds show their unlock score and the unlock-all bar,
 * and starting an unlocked world leaves the screen. RelaunchTest also uses text and drag.
 */
package com.lorrovel.mobile.traveler208;

import android.view.MotionEvent;

import com.android.vending.billing.IabHelper;
import com.lorrovel.mobile.traveler208.levelselect.PlayTest;

import org.andengine.opengl.util.DrawnItem;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WorldSelectTest {
    private GameDriver game;

    @Before
    public void setUp() {
        IabHelper.setOwned("premium", false);
        game = new GameDriver(true, false).launch();
        game.touch(256, 376);
    }

    @After
    public void tearDown() {
        game.destroy();
    }

    /**
     * Returns the index-th drawn text item in screen order, or null when there are fewer. Index 0
     * is the world's name and index 1 its description.
     */
    static String text(GameDriver game, int index) {
        int i = 0;
        for (DrawnItem item : game.screen()) {
            if ("text".equals(item.kind) && i++ == index) return item.text;
        }
        return null;
    }

    /**
     * Presses at y 500 and moves in steps of at most 50 px, then moves and lifts at toX and waits
     * 700 ms. From 256 to 0, the moves are at 256, 206, 156, 106, 56, 6 and then 0.
     */
    static void drag(GameDriver game, float fromX, float toX) {
        game.finger(MotionEvent.ACTION_DOWN, fromX, 500);
        // Each step is the smaller of 50 and the remaining distance, so x lands exactly on toX and
        // the loop ends.
        for (float x = fromX; Math.abs(x - toX) > 1; x += Math.signum(toX - x) * Math.min(50, Math.abs(toX - x))) {
            game.finger(MotionEvent.ACTION_MOVE, x, 500);
        }
        game.finger(MotionEvent.ACTION_MOVE, toX, 500);
        game.finger(MotionEvent.ACTION_UP, toX, 500);
        game.waitMillis(700);
    }

    @Test
    public void dragSnapsToLockedWorldWithRequirement() {
        assertEquals("Space", text(game, 0));
        drag(game, 256, 0);
        assertEquals(256, game.find("planets/earth.png").x, 0.01);
        assertEquals("Earth", text(game, 0));
        assertEquals("Hop across the islands\n\nUnlock requires score of:\n3\non level Space", text(game, 1));
        assertEquals(2, game.find("menu/start_level.png").tile);
        assertNotNull(game.find("menu/unlock_all_bar.png"));

        // Touching while a locked world is shown leaves the select on Earth.
        game.touch(256, 354);
        game.waitMillis(100);
        assertEquals("Earth", text(game, 0));

        Set<Thread> threads = GameDriver.poolThreads();
        // Holds the fonts loaded now; after retainAll, only those still loaded remain.
        Set<org.andengine.opengl.a.a_2> fonts = game.fonts();
        game.tap("menu/unlock_all_bar.png");
        // The unlock-all bar leaves this select for a new one that starts at Space.
        assertEquals("Space", text(game, 0));
        fonts.retainAll(game.fonts());
        assertEquals("the last world select's two fonts are unloaded", 1, fonts.size());
        PlayTest.until(game, 1500, () -> threads.containsAll(GameDriver.poolThreads()));
    }

    @Test
    public void shortDragStaysAndLongDragStopsAtLastWorld() {
        // A 20 px drag is too short and snaps back to Space.
        drag(game, 256, 236);
        assertEquals(256, game.find("planets/space.png").x, 0.01);
        assertEquals("Space", text(game, 0));
        // A 1000 px drag stops at Lava, the last world.
        drag(game, 500, -500);
        assertEquals("Lava", text(game, 0));
        assertEquals(256, game.find("planets/iburn.png").x, 0.01);
    }

    @Test
    public void unlockedWorldStarts() {
        Set<org.andengine.opengl.a.a_2> fonts = game.fonts();
        assertNull(game.find("menu/unlock_all_bar.png"));
        game.touch(256, 98);
        game.waitMillis(100);
        assertNull(game.find("planets/space.png"));
        assertNotNull(game.find("platforms/space_start.png"));
        fonts.retainAll(game.fonts());
        assertEquals("the world select's two fonts are unloaded", 1, fonts.size());
        assertTrue(MenuTest.sent("map_space"));
    }
}
