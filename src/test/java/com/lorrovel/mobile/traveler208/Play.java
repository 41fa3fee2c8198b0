/*
 * Drives a launched game from a text script, one command per line, and prints what happens. Each
 * line's first word picks a GameDriver call, and its numbers are read as floats. Blank lines and
 * lines starting with # are skipped. After launch and after every other line, report prints newly
 * started intents and new log lines at INFO or above. The first line also sets the driver's flags:
 * "noaccount" turns the account flag off and "sensors rotation" turns the rotation flag on.
 */
package com.lorrovel.mobile.traveler208;

import android.content.Intent;
import android.util.Log;
import android.view.MotionEvent;

import org.andengine.opengl.util.DrawnItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

/**
 * Starts the game on a phone played from a script (-Dscript=FILE), printing what the user sees.
 * Run with: mvn -q test -Dtest=Play -Dscript=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
    /**
     * Number of ShadowLog entries already printed; report prints only the entries past it.
     */
    private int logsShown;

    @Test
    public void play() throws Exception {
        String file = System.getProperty("script");
        // Without the property, or with it empty, the script waits 3000 ms and shows the screen.
        List<String> script = file == null || file.isEmpty()
                ? Arrays.asList("wait 3000", "show") : Files.readAllLines(Paths.get(file));
        boolean account = !script.isEmpty() && !script.get(0).trim().equals("noaccount");
        boolean rotation = !script.isEmpty() && script.get(0).trim().equals("sensors rotation");
        GameDriver game = new GameDriver(account, rotation).launch();
        report(game);
        for (String line : script) {
            // A blank line splits into one empty word, which the next line skips.
            String[] words = line.trim().split("\\s+");
            if (words[0].isEmpty() || words[0].startsWith("#")) continue;
            System.out.println("> " + line.trim());
            switch (words[0]) {
                // A missing or non-numeric argument throws and ends the run.
                case "wait": game.waitMillis(Long.parseLong(words[1])); break;
                case "touch": game.touch(number(words, 1), number(words, 2)); break;
                case "down": game.finger(MotionEvent.ACTION_DOWN, number(words, 1), number(words, 2)); break;
                case "move": game.finger(MotionEvent.ACTION_MOVE, number(words, 1), number(words, 2)); break;
                case "up": game.finger(MotionEvent.ACTION_UP, number(words, 1), number(words, 2)); break;
                case "tilt": game.tilt(number(words, 1), number(words, 2), number(words, 3)); break;
                case "rotate": game.rotate(number(words, 1), number(words, 2), number(words, 3)); break;
                case "back": game.back(); break;
                case "pause": game.pause(); break;
                case "resume": game.resume(); break;
                case "relaunch": game.relaunch(); break;
                case "result": game.result(Integer.parseInt(words[1])); break;
                case "show": show(game); break;
                // These words were already read from the first line, so they do nothing here, on
                // whatever line they appear.
                case "noaccount": case "sensors": break;
                default: System.out.println("  unknown word: " + words[0]);
            }
            report(game);
        }
        game.destroy();
    }

    private static float number(String[] words, int index) {
        return Float.parseFloat(words[index]);
    }

    private static void show(GameDriver game) {
        System.out.println("  screen: " + game.activity.u().getCamera());
        for (DrawnItem item : game.screen()) {
            System.out.println("    " + item);
        }
    }

    /** What the game started and logged since the last report. */
    private void report(GameDriver game) {
        for (Intent intent : game.startedIntents()) {
            System.out.println("  started: " + intent.toUri(0));
        }
        List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
        // Only entries added since the last report are printed. For example, with 5 printed before
        // and 8 logged now, items 5 to 7 are considered.
        for (ShadowLog.LogItem item : logs.subList(logsShown, logs.size())) {
            if (item.type >= Log.INFO) System.out.println("  log " + item.tag + ": " + item.msg);
        }
        logsShown = logs.size();
    }
}
