/*
 * Tests LevelGenerator with the game's real platform and world assets. It checks how platform
 * types are picked by difficulty and frequency, how gaps are rolled, and where collision boxes are
 * laid from the start platform upward. useTheGameAssets points SceneManager.context at the
 * application so LevelConfig reads the bundled files, and end puts the old context back.
 */
package com.lorrovel.mobile.traveler208.level;

import android.content.Context;

import com.lorrovel.mobile.traveler208.GameDriver;
import com.lorrovel.mobile.traveler208.data.loader.LevelConfig;
import com.lorrovel.mobile.traveler208.data.loader.WorldLoader;
import com.lorrovel.mobile.traveler208.levelselect.GameScene;
import com.lorrovel.mobile.traveler208.manager.SceneManager;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LevelGeneratorTest {
    private Context saved;
    private GameDriver game;

    @Before
    public void useTheGameAssets() {
        saved = SceneManager.context;
        SceneManager.context = RuntimeEnvironment.getApplication();
    }

    @After
    public void end() {
        if (game != null) game.destroy();
        SceneManager.context = saved;
    }

    private static LevelConfig config(String platform) throws JSONException {
        // Reads the platform's config from gfx/platforms/<name>.json.
        return new LevelConfig("gfx/platforms/" + platform + ".json");
    }

    @Test
    public void picksOnlyAllowedTypesInProportionToTheirFrequency() throws JSONException {
        Stage earth = new WorldLoader().loadWorld(0);
        LevelGenerator level = new LevelGenerator(earth, null);
        for (int difficulty : new int[]{1, 60}) {
            // Moves the difficulty to exactly 1, then to 60, by adding the difference.
            level.increaseDifficulty(difficulty - level.getDifficulty());
            Map<String, Integer> picks = new HashMap<>();
            for (int i = 0; i < 4000; i++) {
                picks.merge(level.pickPlatformType().getName(), 1, Integer::sum);
            }
            int total = 0;
            for (String tag : earth.getPlatformNames()) {
                if (config(tag).getDifficulty() <= difficulty) total += config(tag).getFrequency();
            }
            for (String tag : earth.getPlatformNames()) {
                // The expected share is the type's frequency over the summed frequencies of the
                // types allowed at this difficulty. For example, allowed frequencies of 20 and 30
                // give 0.4 and 0.6. Disallowed types must never be picked, so their tolerance is
                // 0.
                double expected = config(tag).getDifficulty() <= difficulty ? (double) config(tag).getFrequency() / total : 0;
                assertEquals(tag + " at difficulty " + difficulty, expected,
                        picks.getOrDefault(tag, 0) / 4000.0, expected == 0 ? 0 : 0.04);
            }
        }
    }

    private static TreeSet<Float> gaps(LevelGenerator level) {
        TreeSet<Float> gaps = new TreeSet<>();
        // Adds 3000 samples to a sorted set, so only the distinct gaps and their bounds are kept.
        for (int i = 0; i < 3000; i++) gaps.add(level.randomGap());
        return gaps;
    }

    @Test
    public void gapsGrowWithTheRollBetween90And150ThenUpTo252() {
        LevelGenerator level = new LevelGenerator(new WorldLoader().loadWorld(0), null);
        // Difficulty starts at 1, so this makes it 49; adding 51 more reaches 100, as checked
        // below.
        level.increaseDifficulty(48);
        TreeSet<Float> gaps = gaps(level);
        // Each roll from 10 to 49 gives 90 + 1.2 × roll: 10 gives 102 and 49 gives 148.8.
        assertEquals("one gap for each roll from 10 to 49", 40, gaps.size());
        assertEquals(102, gaps.first(), 0.01);
        assertEquals(148.8, gaps.last(), 0.01);
        level.increaseDifficulty(51);
        assertEquals(100, level.getDifficulty());
        gaps = gaps(level);
        assertEquals(90, gaps.first(), 0.01);
        assertEquals(252, gaps.last(), 0.01);
    }

    @Test
    public void collisionBoxesFollowEachPlatformFromTheGroundUp() throws JSONException {
        game = new GameDriver(true, false).launch();
        GameScene scene = SceneManager.showLevel(0);
        LevelGenerator level = new LevelGenerator(scene.getWorld(), scene);
        level.start(scene);
        // These are the boxes made by start, which must survive generateUpTo unchanged at the
        // front.
        int[][] first = level.collisionBoxes;
        level.generateUpTo(4000);
        int[][] boxes = level.collisionBoxes;
        assertTrue(boxes.length > first.length);
        for (int i = 0; i < first.length; i++) assertArrayEquals(first[i], boxes[i]);

        LevelConfig ground = config(scene.getWorld().getStartPlatform());
        int[] box = ground.getCollisions()[0];
        // The start platform's first box is moved by half the platform: x from the centre to the
        // left edge, and y up by half the height.
        assertArrayEquals(new int[]{box[0] - ground.getWidth() / 2, box[1] + ground.getHeight() / 2, box[2], box[3]}, boxes[0]);
        // These boxes fill their platforms: each lies one gap (102 to 150 below difficulty 50) above the last and
        // shifts sideways by less than 42, or twice that after the platform that the first call made past its
        // target and dropped.
        for (int i = 1; i < boxes.length; i++) {
            // Takes the box's bottom (y - h, with y counted upward) minus the previous box's top.
            // The lower bound of 101 allows one unit of rounding below 102.
            int gap = boxes[i][1] - boxes[i][3] - boxes[i - 1][1];
            assertTrue("gap under box " + i + ": " + gap, gap >= 101 && gap <= 150);
            float shift = boxes[i][0] + boxes[i][2] / 2f - boxes[i - 1][0] - boxes[i - 1][2] / 2f;
            assertTrue("shift of box " + i + ": " + shift, Math.abs(shift) < (i == first.length ? 84 : 42));
        }
        int[] last = boxes[boxes.length - 1];
        // Generation stops at the first box whose reach covers 4000.
        assertTrue(last[1] - last[3] / 2 <= 4000 && last[1] + 150 + last[3] / 2 > 4000);
    }
}
