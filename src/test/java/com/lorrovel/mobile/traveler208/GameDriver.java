package com.lorrovel.mobile.traveler208;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.opengl.util.DrawnItem;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the game as a phone's user would, under Robolectric: launches GameActivity, lets time pass,
 * touches the screen at camera coordinates, tilts the device, and reads what the engine drew.
 */
public class GameDriver {
    public ActivityController<GameActivity> controller;
    public GameActivity activity;
    private Sensor accelerometer;
    private Sensor rotationVector;

    /**
     * A device with an accelerometer (and a rotation vector sensor when asked), a Google account
     * when asked, and media that plays.
     */
    public GameDriver(boolean googleAccount, boolean rotationSensor) {
        Context context = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        if (rotationSensor) {
            rotationVector = ShadowSensor.newInstance(Sensor.TYPE_GAME_ROTATION_VECTOR);
            sensors.addSensor(rotationVector);
        }
        if (googleAccount) {
            shadowOf(AccountManager.get(context)).addAccount(new Account("player@example.com", "com.google"));
        }
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
    }

    /** Created, started, resumed and its window up, then the first frames drawn. */
    public GameDriver launch() {
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
        waitMillis(200);
        return this;
    }

    /** Game time passes on the main Looper, and the same real time for the game's own threads. */
    public void waitMillis(long millis) {
        long start = SystemClock.elapsedRealtime();
        long realStart = System.nanoTime();
        while (SystemClock.elapsedRealtime() - start < millis) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - (SystemClock.elapsedRealtime() - start))));
            long ahead = (SystemClock.elapsedRealtime() - start) - (System.nanoTime() - realStart) / 1000000;
            if (ahead > 0) {
                try {
                    Thread.sleep(ahead);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down then up at camera coordinates (x from the left, y from the bottom). */
    public void touch(float x, float y) {
        finger(MotionEvent.ACTION_DOWN, x, y);
        waitMillis(50);
        finger(MotionEvent.ACTION_UP, x, y);
        waitMillis(50);
    }

    /** A touch where the last frame drew the image; fails when it was not drawn. */
    public void tap(String image) {
        DrawnItem item = find(image);
        if (item == null) throw new AssertionError(image + " is not shown");
        touch(item.x, item.y);
    }

    public void finger(int action, float x, float y) {
        View view = activity.getRenderView();
        org.andengine.b.a.a_2 camera = activity.u().getCamera();
        float px = x / camera.getWidth() * view.getWidth();
        float py = (1 - y / camera.getHeight()) * view.getHeight();
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, px, py, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void tilt(float x, float y, float z) {
        sensorEvent(accelerometer, x, y, z);
    }

    public void rotate(float x, float y, float z) {
        sensorEvent(rotationVector, x, y, z);
    }

    private void sensorEvent(Sensor sensor, float x, float y, float z) {
        SensorManager manager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(manager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{x, y, z}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build(), sensor);
    }

    public void back() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void pause() {
        controller.pause().stop();
    }

    public void resume() {
        controller.start().resume();
        waitMillis(100);
    }

    /** The activity destroyed and created again, as after the user left it; saved settings stay. */
    public void relaunch() {
        controller.pause().stop().destroy();
        launch();
    }

    /** Answers the screen the game started for a result with that result code. */
    public void result(int resultCode) {
        Intent request = shadowOf(activity).peekNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, resultCode, new Intent());
        waitMillis(50);
    }

    /** The Intents the game started since the last call, oldest first. */
    public List<Intent> startedIntents() {
        List<Intent> intents = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(activity).getNextStartedActivity()) != null; ) {
            intents.add(0, intent);
        }
        return intents;
    }

    public List<DrawnItem> screen() {
        return activity.u().getLastFrame();
    }

    /** The last drawn item whose image path contains the name, or null. */
    public DrawnItem find(String image) {
        DrawnItem found = null;
        for (DrawnItem item : screen()) {
            if (item.image != null && item.image.contains(image)) found = item;
        }
        return found;
    }

    /** Live threads of thread pools: the game's buttons start one for each delayed step. */
    public static Set<Thread> poolThreads() {
        Set<Thread> threads = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("pool-")) threads.add(thread);
        }
        return threads;
    }

    /** The fonts loaded for drawing. */
    public Set<org.andengine.opengl.a.a_2> fonts() {
        return new HashSet<>(activity.u().i().getLoaded());
    }

    public void destroy() {
        controller.pause().stop().destroy();
    }
}
