// Stand-in for AndEngine's Engine: the update loop on the main Looper, the scene, camera, managers, draw pass and touches.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.opengl.util.DrawnItem;

/**
 * Steps every STEP_MS of the main Looper's clock (so Robolectric's clock drives it): the runnables
 * posted for the update thread, then the scene and the camera's HUD updates with the elapsed
 * time, then a draw pass whose records {@link #getLastFrame()} returns.
 */
public class Engine {
    public static final long STEP_MS = 16;

    private final org.andengine.b.c.c options;
    private final org.andengine.opengl.c.f textureManager = new org.andengine.opengl.c.f();
    private final org.andengine.opengl.a.c fontManager = new org.andengine.opengl.a.c();
    private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
    private final List<Runnable> updateThreadRunnables = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            step();
        }
    };
    private org.andengine.c.b.e scene;
    private boolean running;
    private long lastStepMillis;
    private List<DrawnItem> lastFrame = Collections.emptyList();

    public Engine(org.andengine.b.c.c options) {
        this.options = options;
    }

    public void a(org.andengine.c.b.e scene) {
        this.scene = scene;
    }

    /** Runs the runnable on the update thread, at the start of the next step. */
    public void a(Runnable runnable) {
        synchronized (updateThreadRunnables) {
            updateThreadRunnables.add(runnable);
        }
    }

    public org.andengine.opengl.c.f h() { return textureManager; }
    public org.andengine.opengl.a.c i() { return fontManager; }
    public org.andengine.opengl.d.e getVertexBufferObjectManager() { return vertexBufferObjectManager; }
    public org.andengine.b.a.a_2 getCamera() { return options.camera; }
    public org.andengine.c.b.e getScene() { return scene; }
    public boolean isRunning() { return running; }

    /** What the last step drew, back to front: the scene, then the HUD. */
    public List<DrawnItem> getLastFrame() { return lastFrame; }

    public void start() {
        if (running) return;
        running = true;
        lastStepMillis = SystemClock.uptimeMillis();
        handler.postDelayed(step, STEP_MS);
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(step);
    }

    private void step() {
        handler.postDelayed(step, STEP_MS);
        long now = SystemClock.uptimeMillis();
        float seconds = (now - lastStepMillis) / 1000f;
        lastStepMillis = now;

        List<Runnable> runnables;
        synchronized (updateThreadRunnables) {
            runnables = new ArrayList<>(updateThreadRunnables);
            updateThreadRunnables.clear();
        }
        for (Runnable runnable : runnables) runnable.run();
        org.andengine.b.a.a_2 camera = options.camera;
        org.andengine.b.a.a.a hud = camera.getHUD();
        if (scene != null) scene.onUpdate(seconds);
        if (hud != null) hud.onUpdate(seconds);

        org.andengine.opengl.util.g glState = new org.andengine.opengl.util.g(camera.getWidth(), camera.getHeight());
        glState.setOrigin(camera.getXMin(), camera.c());
        if (scene != null) scene.onDraw(glState, camera);
        glState.setOrigin(0, 0);
        if (hud != null) hud.onDraw(glState, camera);
        lastFrame = Collections.unmodifiableList(glState.getItems());
    }

    /**
     * A touch on the render view (pixels from its top-left, y down) in camera units (y up): to
     * the HUD first, then, unless consumed, to the scene in scene coordinates.
     */
    public boolean onTouch(MotionEvent event, int viewWidth, int viewHeight) {
        int action = event.getActionMasked();
        if (!running || scene == null || action > MotionEvent.ACTION_CANCEL || viewWidth == 0 || viewHeight == 0) {
            return true;
        }
        org.andengine.b.a.a_2 camera = options.camera;
        float x = event.getX() / viewWidth * camera.getWidth();
        float y = (1 - event.getY() / viewHeight) * camera.getHeight();
        org.andengine.b.a.a.a hud = camera.getHUD();
        if (hud == null || !hud.onTouch(new org.andengine.d.b.a_2(x, y, action))) {
            scene.onTouch(new org.andengine.d.b.a_2(camera.getXMin() + x, camera.c() + y, action));
        }
        return true;
    }
}
