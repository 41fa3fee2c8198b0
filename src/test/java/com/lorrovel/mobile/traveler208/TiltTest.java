/*
 * Checks how GameActivity turns sensor readings into tilt values. Accelerometer readings are
 * measured from a neutral reading, and rotation-vector readings are used before play starts. Once
 * a world is being played, the accelerometer steers the player.
 */
package com.lorrovel.mobile.traveler208;

import com.lorrovel.mobile.traveler208.levelselect.PlayTest;
import com.lorrovel.mobile.traveler208.manager.SettingsStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class TiltTest {
    private GameDriver game;

    @After
    public void tearDown() {
        game.destroy();
    }

    /** The player's x on screen from the start platform's. */
    private float playerX() {
        return game.find("player-smaller").x - game.find("space_start").x;
    }

    @Test
    public void accelerometerTiltIsScaledFromTheNeutralReadingAndFlipsFaceDown() {
        game = new GameDriver(true, false).launch();
        GameActivity activity = game.activity;
        game.tilt(1, -2, 9.8f);
        // Takes the current reading as neutral, so x of 1 now reads 0. Y is measured from a fixed
        // -0.66, so -2 gives (-0.66 - -2) × 4.8.
        activity.updateSensorState();
        assertEquals(0, activity.getTiltX(), 1e-4);
        assertEquals("neutral y is held at -0.66 face up", 1.34f * 4.8f, activity.getTiltY(), 1e-3);
        game.tilt(2, -3, 9.8f);
        // x is scaled by 3.6 from the neutral 1: (1 - 2) × 3.6 = -3.6.
        assertEquals(-3.6f, activity.getTiltX(), 1e-4);
        assertEquals(2.34f * 4.8f, activity.getTiltY(), 1e-3);
        game.tilt(2, -3, -9.8f);
        // A negative z, face down, flips the sign of x.
        assertEquals(3.6f, activity.getTiltX(), 1e-4);

        activity.updateSensorState();
        game.tilt(0, -3, -9.8f);
        assertEquals(-7.2f, activity.getTiltX(), 1e-4);
        assertEquals(0, activity.getTiltY(), 1e-4);
    }

    @Test
    public void rotationVectorTiltsUntilPlayStartsThenTheAccelerometerSteers() {
        game = new GameDriver(true, true).launch();
        GameActivity activity = game.activity;
        game.rotate(0, 0, 0);
        game.rotate(0, (float) Math.sin(0.1), 0);
        // A rotation-vector y of sin 0.1 is a 0.2 rad turn, so 5 means 25 per radian. The 0.1 rad
        // turn below gives 3 for y, or 30 per radian.
        assertEquals("right edge 0.2 rad down", 5f, activity.getTiltX(), 1e-3);
        assertEquals(0, activity.getTiltY(), 1e-3);
        game.rotate((float) Math.sin(-0.05), 0, 0);
        assertEquals(0, activity.getTiltX(), 1e-3);
        assertEquals("top edge 0.1 rad down", 3f, activity.getTiltY(), 1e-3);

        SettingsStore.setTutorialViewed(true);
        PlayTest.enter(game, 2);
        PlayTest.waitForPlay(game);
        game.tilt(0, 0, 9.8f);
        float x = playerX();
        game.rotate(0, (float) Math.sin(0.1), 0);
        game.waitMillis(200);
        // Once play has started, the rotation vector no longer moves the player.
        assertEquals(x, playerX(), 0);
        // An accelerometer tilted by 0.2 rad gives the same tiltX of 5, and this does move the
        // player.
        game.tilt((float) (-9.8 * Math.sin(0.2)), 0, (float) (9.8 * Math.cos(0.2)));
        assertEquals(5f, activity.getTiltX(), 1e-3);
        game.waitMillis(200);
        assertTrue(playerX() > x + 10);
    }
}
