/*
 * Taps the menu's sign-in button at (138, 74) with and without an account on the device. Each test
 * then checks the sign-in state, the sent event, the stored interest flag and the button's tile.
 */
package com.lorrovel.mobile.traveler208;

import com.lorrovel.mobile.traveler208.levelselect.PlayTest;
import com.lorrovel.mobile.traveler208.manager.SettingsStore;
import com.lorrovel.mobile.traveler208.manager.SignInManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private GameDriver game;

    @After
    public void end() {
        game.destroy();
    }

    @Test
    public void menuButtonSignsInWithAnAccount() {
        game = new GameDriver(true, false).launch();
        assertEquals(0, game.find("menu/signin").tile);
        // Pool threads alive now; until below waits until no thread beyond these remains, so the
        // background work from sign-in has ended.
        Set<Thread> threads = GameDriver.poolThreads();

        game.touch(138, 74);
        game.waitMillis(1100);
        // Still signed out after the wait, because the account choice is delivered only by the
        // result call below.
        assertFalse("signed in only once the account is chosen", SignInManager.isSignedIn());
        PlayTest.until(game, 500, () -> threads.containsAll(GameDriver.poolThreads()));
        game.result(android.app.Activity.RESULT_OK);

        assertTrue(SignInManager.isSignedIn());
        assertTrue(MenuTest.sent("sign_in_successful"));
        assertTrue(SettingsStore.isGooglePlusInterested());
        assertEquals("the button shows the signed-in tile", 1, game.find("menu/signin").tile);
    }

    @Test
    public void menuButtonWithoutAnAccountStaysSignedOut() {
        game = new GameDriver(false, false).launch();

        game.touch(138, 74);
        game.waitMillis(1100);

        assertFalse(SignInManager.isSignedIn());
        assertFalse(MenuTest.sent("sign_in_successful"));
        assertEquals(0, game.find("menu/signin").tile);
        // A second tap without an account must not open the google_play dialog either.
        game.touch(138, 74);
        assertNull(game.find("dialogs/google_play"));
    }
}
