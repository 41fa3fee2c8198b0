/*
 * Checks that a TargetFollower's sprite heading, read through sprite.t(), turns toward its target
 * by 10 degrees per update and goes the shorter way round.
 */
package com.lorrovel.mobile.traveler208.entity;

import com.lorrovel.mobile.traveler208.GameDriver;
import com.lorrovel.mobile.traveler208.levelselect.PlayTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class TargetFollowerTest {
    private GameDriver game;

    @After
    public void tearDown() {
        game.destroy();
    }

    @Test
    public void headingTurnsTenDegreesAnUpdateTheShorterWayRound() {
        game = PlayTest.launch(true);
        PlayTest.enter(game, 0);
        TargetFollower follower = new TargetFollower(null);
        follower.setTarget(-5000, -5000, null);
        follower.update();
        assertEquals("from 90 toward down and left, 225", 100, follower.sprite.t(), 0.01);
        // The 135 degrees from 90 to 225 take 14 updates, so 21 in all reach 225 and stop there.
        for (int i = 0; i < 20; i++) follower.update();
        assertEquals(225, follower.sprite.t(), 0.01);

        follower.setTarget(-10000, 5000, null);
        // -45 is 315, which from 225 is 90 degrees up through 270, shorter than 270 degrees down.
        follower.update();
        assertEquals("toward up and left, -45, through 270", 235, follower.sprite.t(), 0.01);
    }
}
