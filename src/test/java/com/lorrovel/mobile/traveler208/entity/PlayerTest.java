/*
 * Tests Player's hop physics on a second player added to a world's scene: power growth and hold,
 * landing, missed hops in each world, and the speed boost. Each test calls player, which launches
 * the game into the field game so tearDown can destroy it. World 1 is Lava and world 2 is Space.
 */
package com.lorrovel.mobile.traveler208.entity;

import com.lorrovel.mobile.traveler208.GameDriver;
import com.lorrovel.mobile.traveler208.levelselect.GameScene;
import com.lorrovel.mobile.traveler208.levelselect.PlayTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    private GameDriver game;

    @After
    public void tearDown() {
        game.destroy();
    }

    /** A second player, hopping in the world's scene. */
    private Player player(int world) {
        // Reassigns game, so a test that calls player twice must destroy the first game itself.
        game = PlayTest.launch(true);
        GameScene scene = PlayTest.enter(game, world);
        Player player = new Player(scene);
        // The player starts at the origin with nothing below, so a large power makes the hop miss.
        player.setPosition(0, 0);
        player.createSprites();
        player.start();
        return player;
    }

    @Test
    public void powerRisesWhilePlayingAndALandingStartsTheNextHop() {
        Player player = player(2);
        player.advance(false);
        assertEquals(52, player.power, 0);
        player.advance(true);
        player.stop();
        // Power holds at 52 while stopped.
        player.advance(false);
        assertEquals(52, player.power, 0);
        player.start();

        player.power = 99;
        // A landing resets power to 0 and keeps the player moving.
        player.setOnPlatform();
        player.advance(false);
        assertEquals(0, player.power, 0);
        assertFalse(player.isStopped());

        for (int i = 0; i < 20; i++) player.grow();
        player.advance(false);
        assertEquals("acceleration grows to 7 at most", 3.5f, player.power, 0);
        assertEquals(1, player.getSpeedFactor(), 0.03);
    }

    @Test
    public void aMissedHopSplashesInLavaAndShrinksAwayInSpace() {
        Player player = player(1);
        player.power = 99;
        // With power 99 the hop misses. In Lava, the sprite is removed at once and a lava splash
        // follows.
        player.advance(false);
        assertTrue(player.isStopped());
        assertNull(player.sprite.getParent());
        game.waitMillis(50);
        assertNotNull(game.find("lavasplash"));
        PlayTest.until(game, 1000, () -> game.find("score_dialog") != null);
        game.destroy();

        player = player(2);
        player.power = 99;
        player.advance(false);
        // In Space, the miss slows the player to 0.4 and shrinks the sprite over seven more
        // advances. The player stops on the eighth advance, with no splash.
        assertEquals(0.4f, player.getSpeedFactor(), 0);
        float width = player.sprite.r();
        for (int i = 0; i < 7; i++) {
            player.advance(false);
            assertFalse(player.isStopped());
            assertTrue(player.sprite.r() < width);
            width = player.sprite.r();
        }
        player.advance(false);
        assertTrue(player.isStopped());
        game.waitMillis(50);
        assertNotNull(game.find("score_dialog"));
        assertNull(game.find("splash"));
    }

    @Test
    public void lightningBoostsForFiveTicksWithoutStacking() {
        Player player = player(2);
        player.power = 40;
        player.setMode("speed");
        assertTrue(player.boostEffect.isVisible());
        assertEquals(1.0f, player.getSpeedFactor(), 1e-5);
        player.advance(false);
        assertEquals("power holds while boosting", 40, player.power, 0);

        for (int i = 0; i < 4; i++) player.tickBoost();
        // The boost count restarts at five instead of adding. After four ticks, a re-trigger and
        // four more counted ticks, the boost still runs, and the next tick ends it.
        player.setMode("speed");
        assertEquals(1.0f, player.getSpeedFactor(), 1e-5);
        player.stop();
        // Ticks while stopped are not counted; five of them would otherwise end the boost.
        for (int i = 0; i < 5; i++) player.tickBoost();
        player.start();
        for (int i = 0; i < 4; i++) player.tickBoost();
        assertTrue(player.isSpeedMode());

        for (int i = 0; i < 3; i++) player.tickBlink();
        assertFalse("blinks on the last tick", player.boostEffect.isVisible());
        for (int i = 0; i < 3; i++) player.tickBlink();
        assertTrue(player.boostEffect.isVisible());

        player.tickBoost();
        assertFalse(player.isSpeedMode());
        assertFalse(player.boostEffect.isVisible());
        // After the boost, the factor drops to 0.7 and power grows again, from 40 to 42.
        assertEquals(0.7f, player.getSpeedFactor(), 1e-5);
        player.advance(false);
        assertEquals(42, player.power, 0);
    }
}
