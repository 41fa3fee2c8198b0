/*
 * Drives the game through a GameDriver by touching, tilting the device and stepping game time, and
 * checks what is drawn, found by item name. The static helpers are shared with ScoreDialogTest:
 * launch starts the game with the tutorial seen and the device flat, enter opens a world, and
 * waitForPlay waits out the intro. Only then do hopTo and hopAhead steer the player by tilt, timed
 * to its landings. Each test stores its driver in the game field so tearDown can destroy it.
 */
package com.lorrovel.mobile.traveler208.levelselect;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;

import com.google.android.gms.games.c_2;
import com.lorrovel.mobile.traveler208.GameDriver;
import com.lorrovel.mobile.traveler208.entity.Player;
import com.lorrovel.mobile.traveler208.entity.PowerUp;
import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.SettingsStore;
import com.lorrovel.mobile.traveler208.manager.SignInManager;

import org.andengine.opengl.util.DrawnItem;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {
    /**
     * Assigned at the start of each test; tearDown destroys it after the test.
     */
    private GameDriver game;

    @After
    public void tearDown() {
        game.destroy();
    }

    /** Launched with the tutorial already viewed, the device lying flat. */
    public static GameDriver launch(boolean account) {
        GameDriver game = new GameDriver(account, false).launch();
        // With this flag set, entering a world goes straight to play; the tutorial test shows the
        // tutorial pages appearing when the flag is not set.
        SettingsStore.setTutorialViewed(true);
        // Gravity entirely along z with no x or y part is the flat, neutral tilt that the steering
        // helpers return to.
        game.tilt(0, 0, 9.8f);
        return game;
    }

    /** The world select opened by the menu's Play button, then the world opened as it does. */
    public static GameScene enter(GameDriver game, int world) {
        game.touch(256, 376);
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand back the scene.
        GameScene[] scene = new GameScene[1];
        // The returned scene is whatever showLevel gave once the 50 ms below have passed; it stays
        // null if the call has not run by then.
        game.activity.u().a(() -> scene[0] = SceneManager.showLevel(world));
        game.waitMillis(50);
        return scene[0];
    }

    /** Signs in, as the player asks to, with an account of its own, whose achievements and scores start empty. */
    static void signInAsNewPlayer(GameDriver game) {
        // The nanoTime part gives each call a new account name, and GamesClient keys achievements
        // and best scores by that name, so the player starts with none of either.
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication()))
                .addAccount(new Account("p" + System.nanoTime() + "@example.com", "com.google"));
        SignInManager.signIn(null);
        game.result(Activity.RESULT_OK);
        game.startedIntents();
    }

    /**
     * Checks done, then steps 16 ms of game time, failing with "timed out" once the steps reach
     * millis; with millis 4000, done is checked up to 251 times, at t = 0 through 4000.
     */
    public static void until(GameDriver game, long millis, BooleanSupplier done) {
        for (long t = 0; !done.getAsBoolean(); t += 16) {
            assertTrue("timed out", t < millis);
            game.waitMillis(16);
        }
    }

    /** Waits through the intro until the player shows. */
    public static void waitForPlay(GameDriver game) {
        // World 2 shows the spaceship intro first, with no player item drawn, so this can take a
        // while.
        until(game, 4000, () -> game.find("player-smaller") != null);
    }

    /**
     * Gives -1 while the player is not drawn, so both waits in hopTo keep polling until it is.
     */
    static int tile(GameDriver game) {
        DrawnItem player = game.find("player-smaller");
        return player == null ? -1 : player.tile;
    }

    /** Waits for the next landing seen (the smallest-power frame), then tilts the player onto (x, y) within the hop. */
    static void hopTo(GameDriver game, Player player, float x, float y) {
        // Waiting first for a nonzero frame and then for frame 0 catches the start of a fresh
        // landing rather than one already under way.
        until(game, 3000, () -> tile(game) > 0);
        until(game, 3000, () -> tile(game) == 0);
        // At most 40 steps of 25 ms, stopping early once within 2 units of the target on both
        // axes.
        for (int i = 0; i < 40; i++) {
            float dx = x - player.getX(), dy = y - player.getY();
            if (Math.abs(dx) < 2 && Math.abs(dy) < 2) break;
            float f = player.getSpeedFactor();
            // A negative tilt moves the player towards larger x or y, as
            // tiltSteersHopsOntoStarsAndLightning checks. Dividing by the speed factor scales the
            // tilt down in speed mode; for dx = 100 and factor 1, step gives 50 and the x tilt is
            // about -13.9.
            game.tilt(-step(dx) / f / 3.6f, -step(dy) / f / 4.8f, 9.8f);
            game.waitMillis(25);
        }
        // Levelling the device stops steering, so the next hop starts from neutral.
        game.tilt(0, 0, 9.8f);
    }

    private static float step(float d) {
        // Half the distance, clamped to ±80: d = 300 gives 80, d = -40 gives -20.
        return Math.max(-80, Math.min(80, d / 2));
    }

    /** The lightning in reach, else the nearest star above the player, else the highest platform in reach. */
    static float[] ahead(GameScene scene) {
        float y = scene.player.getY();
        PowerUp best = null;
        for (PowerUp d : scene.level.getDecorations()) {
            // Only decorations that are not evaporating and lie between 50 and 1600 above the
            // player are considered.
            if (d.isEvaporating() || d.getY() < y + 50 || d.getY() > y + 1600) continue;
            // Because && binds tighter than ||, a speed item always beats a non-speed one, and
            // among items of the same kind the lower one wins; a star at y+200 loses to lightning
            // at y+900.
            if (best == null || d.isSpeed() && !best.isSpeed() || d.isSpeed() == best.isSpeed() && d.getY() < best.getY()) {
                best = d;
            }
        }
        if (best != null) return new float[]{best.getX(), best.getY()};
        int[] top = null;
        for (int[] box : scene.level.collisionBoxes) {
            // Falls back to the box whose top is highest, among those below y+1600, skipping null
            // slots.
            if (box != null && box[1] < y + 1600 && (top == null || box[1] > top[1])) top = box;
        }
        // Boxes hang down from their top, as GeometryUtilTest shows, so this aims at the box's
        // horizontal centre and its vertical middle.
        return new float[]{top[0] + top[2] / 2f, top[1] - top[3] / 2f};
    }

    static void hopAhead(GameDriver game, GameScene scene) {
        float[] target = ahead(scene);
        hopTo(game, scene.player, target[0], target[1]);
    }

    static String hudScore(GameDriver game) {
        for (DrawnItem item : game.screen()) {
            // The HUD score is the text drawn at y 42; ScoreDialogTest's texts() skips that same y
            // to leave only the dialog.
            if (item.kind.equals("text") && item.y == 42) return item.text;
        }
        return null;
    }

    @Test
    public void tutorialTurnsPagesFinishesAndIsRemembered() {
        // The tutorial flag is left unset here, so the first start_level opens page 1 with a skip
        // button, and next opens page 2 without next or skip.
        game = new GameDriver(true, false).launch();
        game.tap("btnPlay");
        game.tap("start_level");
        assertNotNull(game.find("tutorial_page1"));
        assertNull(game.find("tutorial_page2"));
        assertNotNull(game.find("dialogs/skip.png"));
        game.tap("dialogs/next.png");
        assertNotNull(game.find("tutorial_page2"));
        assertNull(game.find("tutorial_page1"));
        assertNull(game.find("dialogs/next.png"));
        assertNull(game.find("dialogs/skip.png"));
        game.tap("dialogs/play.png");
        assertNull(game.find("tutorial"));
        assertTrue(SettingsStore.isTutorialViewed());
        waitForPlay(game);

        // Once the tutorial is viewed, entering a world skips it; clearing the flag brings it
        // back, and skipping marks it viewed again.
        enter(game, 2);
        assertNull(game.find("tutorial"));
        SettingsStore.setTutorialViewed(false);
        enter(game, 2);
        game.tap("dialogs/skip.png");
        assertNull(game.find("tutorial"));
        assertTrue(SettingsStore.isTutorialViewed());
        waitForPlay(game);
    }

    @Test
    public void tiltSteersHopsOntoStarsAndLightning() {
        game = launch(true);
        GameScene scene = enter(game, 2);
        // The spaceship intro comes before the player is drawn.
        until(game, 2000, () -> game.find("gfx/spaceship.png") != null);
        assertNull(game.find("player-smaller"));
        waitForPlay(game);
        Player player = scene.player;

        float x = player.getX();
        game.tilt(-1, 0, 9.8f);
        game.waitMillis(100);
        game.tilt(0, 0, 9.8f);
        assertTrue(player.getX() > x + 5);
        game.tilt(0, -1, 9.8f);
        game.waitMillis(100);
        game.tilt(0, 0, 9.8f);
        assertTrue(player.getY() > 45);

        // The first hop ahead collects one item, so the HUD reads 1; further hops, capped at 12,
        // continue until speed mode starts.
        hopAhead(game, scene);
        assertEquals("1", hudScore(game));
        for (int hops = 0; !player.isSpeedMode(); hops++) {
            assertTrue(hops < 12);
            hopAhead(game, scene);
        }
        until(game, 2000, () -> game.find("speed_mode") != null);
        assertEquals(String.valueOf(scene.score), hudScore(game));
        assertTrue(player.getSpeedFactor() > 1);
        assertFalse(player.isStopped());
        assertNull(game.find("score_dialog"));
    }

    @Test
    public void missedHopSplashesOnEarthAndShrinksInSpace() {
        game = launch(true);
        GameScene scene = enter(game, 0);
        waitForPlay(game);
        // Aiming 700 to the right at the same height misses every platform.
        hopTo(game, scene.player, scene.player.getX() + 700, scene.player.getY());
        // On Earth (world 0) a missed hop draws a water splash and removes the player, and the
        // score dialog follows within a second.
        until(game, 2000, () -> game.find("watersplash") != null);
        assertNull(game.find("player-smaller"));
        assertNull(game.find("score_dialog"));
        until(game, 1000, () -> game.find("score_dialog") != null);

        scene = enter(game, 2);
        waitForPlay(game);
        hopTo(game, scene.player, scene.player.getX() + 700, scene.player.getY());
        // Starts at 1000, above any width seen, and keeps the smallest width of the player item
        // until the dialog shows; in world 2 the player shrinks below 30 instead of splashing.
        float[] smallest = {1000};
        until(game, 2000, () -> {
            DrawnItem player = game.find("player-smaller");
            if (player != null) smallest[0] = Math.min(smallest[0], player.width);
            return game.find("score_dialog") != null;
        });
        assertTrue(smallest[0] < 30);
        assertNull(game.find("splash"));
    }

    @Test
    public void hudButtonPausesAndResumesPlay() {
        game = launch(true);
        GameScene scene = enter(game, 2);
        // Tapping pause during the intro leaves the button on tile 0, the playing state.
        game.tap("btnPause");
        assertEquals(0, game.find("btnPause").tile);
        waitForPlay(game);

        game.tap("btnPause");
        assertEquals(1, game.find("btnPause").tile);
        DrawnItem before = game.find("player-smaller");
        float x = scene.player.getX();
        // While paused, neither a tilt nor the animation changes the player.
        game.tilt(-2, 0, 9.8f);
        game.waitMillis(300);
        assertEquals(x, scene.player.getX(), 0);
        assertEquals(before.width, game.find("player-smaller").width, 0);

        game.tap("btnPause");
        assertEquals(0, game.find("btnPause").tile);
        game.waitMillis(200);
        // On resume the tilt held during the pause becomes neutral, so the player stays put until
        // the tilt changes further.
        assertEquals("the tilt held while paused is the new neutral", x, scene.player.getX(), 0);
        assertNotEquals(before.width, game.find("player-smaller").width);
        game.tilt(-4, 0, 9.8f);
        game.waitMillis(100);
        assertTrue(scene.player.getX() > x);
    }

    @Test
    public void playingUnlocksWorldStarAndMinuteAchievements() {
        game = launch(false);
        signInAsNewPlayer(game);
        GameScene scene = enter(game, 2);
        waitForPlay(game);
        // With 9 stars and 59 seconds already counted, one more star and the time the hop takes
        // cross the 10-star and 1-minute thresholds but not the 25-star or 5-minute ones.
        scene.score = 9;
        scene.elapsedSeconds = 59;
        hopAhead(game, scene);
        assertEquals("10", hudScore(game));
        game.waitMillis(1000);
        // The unlocked list is read from the extra of the signed-in player's achievements screen
        // intent.
        List<String> unlocked = c_2.a(SceneManager.signInHelper.getApiClient()).w().getStringArrayListExtra("unlocked");
        assertTrue(unlocked.toString(), unlocked.containsAll(List.of(
                "ACHIEVEMENT_ID_PLAY_SPACE", "ACHIEVEMENT_ID_STARS_10", "ACHIEVEMENT_ID_MINUTES_1")));
        assertFalse(unlocked.contains("ACHIEVEMENT_ID_STARS_25"));
        assertFalse(unlocked.contains("ACHIEVEMENT_ID_MINUTES_5"));
    }
}
