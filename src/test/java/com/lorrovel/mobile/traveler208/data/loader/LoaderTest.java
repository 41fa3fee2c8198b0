/*
 * Tests LevelConfig and WorldLoader against JSON assets packed on the fly. assets zips the given
 * files under assets/ and opens the zip with a new AssetManager. It then installs a ContextWrapper
 * returning that manager as SceneManager.context, which the loaders read. That field is static and
 * shared, so keep and restore save and put back the previous context around each test.
 */
package com.lorrovel.mobile.traveler208.data.loader;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;

import com.lorrovel.mobile.traveler208.level.Stage;
import com.lorrovel.mobile.traveler208.manager.SceneManager;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private Context saved;

    @Before
    public void keep() {
        saved = SceneManager.context;
    }

    @After
    public void restore() {
        SceneManager.context = saved;
    }

    /** The game's assets replaced by these files: name, then content with ' for ". */
    private void assets(String... files) throws Exception {
        // files alternates name and content, so an odd count throws on files[i + 1].
        File apk = folder.newFile("assets.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            for (int i = 0; i < files.length; i += 2) {
                zip.putNextEntry(new ZipEntry("assets/" + files[i]));
                // Each ' becomes ", so JSON can be written inside Java strings without escapes.
                zip.write(files[i + 1].replace('\'', '"').getBytes(StandardCharsets.UTF_8));
            }
        }
        AssetManager manager = new AssetManager();
        manager.addAssetPath(apk.getPath());
        SceneManager.context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public AssetManager getAssets() {
                return manager;
            }
        };
    }

    @Test
    public void levelConfigReadsRectBoxesWithYTurnedUpward() throws Exception {
        assets("a.json", "{'width': 192, 'height': 96, 'difficulty': 30, 'frequency': 20, 'collisions': ["
                        + "{'type': 'rect', 'x': 4, 'y': 10, 'w': 180, 'h': 40}, {'type': 'circle', 'x': 1, 'y': 1, 'w': 1, 'h': 1},"
                        + "{'type': 'rect'}]}",
                "b.json", "{'width': 64, 'height': 32}");
        LevelConfig a = new LevelConfig("a.json");
        assertEquals(192, a.getWidth());
        assertEquals(96, a.getHeight());
        assertEquals(30, a.getDifficulty());
        assertEquals(20, a.getFrequency());
        // There is one row per collision entry. The rect keeps x, w and h and negates y (10
        // becomes -10), while the circle and the rect without fields give zeros.
        assertArrayEquals(new int[][]{{4, -10, 180, 40}, {0, 0, 0, 0}, {0, 0, 0, 0}}, a.getCollisions());
        LevelConfig b = new LevelConfig("b.json");
        // difficulty and frequency default to 0, and collisions to null, when absent. Width and
        // height are required, as the next test shows.
        assertEquals(0, b.getDifficulty());
        assertEquals(0, b.getFrequency());
        assertNull(b.getCollisions());
    }

    @Test
    public void levelConfigFailsOnAMissingKeyOrAnUnreadableFile() throws Exception {
        assets("no_width.json", "{'height': 32}",
                "no_type.json", "{'width': 64, 'height': 32, 'collisions': [{'x': 1, 'y': 1, 'w': 1, 'h': 1}]}",
                "broken.json", "{'width': 64,");
        // A missing required key, either width or a collision's type, throws JSONException.
        assertThrows(JSONException.class, () -> new LevelConfig("no_width.json"));
        assertThrows(JSONException.class, () -> new LevelConfig("no_type.json"));
        // Unparsable JSON and a missing file both end in NullPointerException rather than
        // JSONException.
        assertThrows(NullPointerException.class, () -> new LevelConfig("broken.json"));
        assertThrows(NullPointerException.class, () -> new LevelConfig("missing.json"));
    }

    /**
     * The only 5 in this string is the unlock score, and only the name is capitalised Earth, so
     * the replacements below change just those values.
     */
    private static final String WORLD = "{'name': 'Earth', 'description': 'Hop', 'start_platform': 'earth_start',"
            + " 'platforms': ['earth_wide', 'earth_small'], 'planet': 'earth', 'unlock_score_needed': 5}";

    @Test
    public void worldLoaderMakesAStagePerWorldTypedByItsPlace() throws Exception {
        // The type is the world's index in the list: Earth 0, Lava 1.
        assets("worlds.json", "{'worlds': [" + WORLD + ", " + WORLD.replace("Earth", "Lava").replace("5", "8") + "]}");
        WorldLoader loader = new WorldLoader();
        Stage[] stages = loader.loadWorlds();
        assertEquals(2, stages.length);
        // loadWorld(1) must match the second element of loadWorlds.
        Stage lava = loader.loadWorld(1);
        for (Stage stage : new Stage[]{stages[1], lava}) {
            assertEquals(1, stage.getType());
            assertEquals("Lava", stage.getName());
            assertEquals("Hop", stage.getLabel());
            assertEquals("earth_start", stage.getStartPlatform());
            assertArrayEquals(new String[]{"earth_wide", "earth_small"}, stage.getPlatformNames());
            assertEquals("earth", stage.getIcon());
            assertEquals(8, stage.getUnlockScore());
        }
        assertEquals(0, stages[0].getType());
        assertEquals(5, stages[0].getUnlockScore());
    }

    @Test
    public void worldLoaderGivesNullForAWorldMissingAKey() throws Exception {
        // The second world names its icon key 'icon' instead of 'planet', so that world fails to
        // load.
        assets("worlds.json", "{'worlds': [" + WORLD + ", " + WORLD.replace("'planet'", "'icon'") + "]}");
        WorldLoader loader = new WorldLoader();
        // One bad world makes the whole list null, while the good one still loads on its own.
        assertNull(loader.loadWorlds());
        assertNull(loader.loadWorld(1));
        assertEquals("Earth", loader.loadWorld(0).getName());
    }
}
