/*
 * Keeps the current scene in three static fields and switches between the game, the level select
 * and the main menu. Each show* method builds the new scene, tears down whichever other scenes are
 * set, hands the new one to activity.u().a(...), restores the camera size and starts the matching
 * music. The camera size is cached by setEngineCamera and reapplied by resetCamera, so
 * setEngineCamera must also run before any show* call. isSceneReady steps back one screen at a
 * time, from game to world select to main menu. clearScenes drops all three scenes and then calls
 * billing.destroyHelper().
 */
package com.lorrovel.mobile.traveler208.manager;

import android.content.Context;

import com.lorrovel.mobile.traveler208.GameActivity;
import com.lorrovel.mobile.traveler208.levelselect.GameScene;
import com.lorrovel.mobile.traveler208.levelselect.LevelSelectScene;
import com.lorrovel.mobile.traveler208.levelselect.MainMenuScene;

import org.andengine.b.b.b.b;
import org.andengine.f.d_2;

/**
 * All-static scene switcher. setActivity must run before getTextureManager, releaseTexture or any
 * show* method, since each dereferences activity.
 */
public class SceneManager {
    public static BillingManager billing;
    public static GameActivity activity;
    public static Context context;
    public static d_2 signInHelper;
    public static org.andengine.b.a.a_2 engineCamera;
    public static float cameraWidth;
    public static float cameraHeight;

    private static GameScene gameScene;
    private static MainMenuScene menuScene;
    private static LevelSelectScene worldSelectScene;

    public static int baseWidth = 512;
    public static int baseHeight = 850;

    /**
     * Starts at -1000, and showLevel puts it back to -1000 before each new game scene.
     */
    public static float cameraY = -1000;
    private static boolean loading = false;

    private static boolean firstGame = true;

    public static void setActivity(GameActivity ac) {
        activity = ac;
    }

    public static void setEngineCamera(org.andengine.b.a.a_2 cam) {
        engineCamera = cam;
        // Width and height are read once from g() and h(). resetCamera reapplies these cached
        // values, so later changes on the camera object are not picked up until this method runs
        // again.
        cameraWidth = engineCamera.g();
        cameraHeight = engineCamera.h();
    }

    public static void setCameraY(float height) {
        cameraY = height;
    }

    public static boolean isLoading() {
        return loading;
    }

    public static void stopLoading() {
        loading = false;
    }

    public static void startLoading() {
        loading = true;
    }

    public static float getCameraOffset() {
        // baseHeight/2 is integer division and gives 425 for 850, so the default cameraY of -1000
        // yields -1425.
        return cameraY - baseHeight/2;
    }

    public static void resetCamera() {
        engineCamera.a(cameraWidth, cameraHeight);
    }

    /**
     * After this runs, worldSelectScene is the only scene field set here, and the other two (and an
     * earlier world select) are torn down. isSceneReady relies on which field is non-null.
     */
    public static LevelSelectScene showWorldSelect() {
        if (worldSelectScene != null) worldSelectScene.exitScene();
        worldSelectScene = new LevelSelectScene();
        worldSelectScene.a(new org.andengine.c.b.a.a(0, 0, 0));

        if (gameScene != null) {
            gameScene.scheduleRestart();
            gameScene = null;
        }

        if (menuScene != null) {
            menuScene.exitScene();
            menuScene = null;
        }

        activity.u().a(worldSelectScene);
        resetCamera();
        MusicManager.playMenuMusic();
        System.gc();

        return worldSelectScene;
    }

    public static MainMenuScene showMainMenu() {
        // The new menu is built completely, with its sprites, its buttons and a TimerCallback
        // whose a() calls animate(). Only then are the game and world-select scenes torn down and
        // the new menu stored in menuScene.
        MainMenuScene tempScene = new MainMenuScene();
        tempScene.a(new org.andengine.c.b.a.a(0, 0, 0));
        tempScene.createSprites();
        tempScene.initButtons();
        tempScene.a(new b(0.05f, true, new TimerCallback(tempScene)));

        if (gameScene != null) {
            gameScene.scheduleRestart();
            gameScene = null;
        }

        if (worldSelectScene != null) {
            worldSelectScene.exitScene();
            worldSelectScene = null;
        }

        menuScene = tempScene;
        activity.u().a(menuScene);
        resetCamera();
        MusicManager.playMenuMusic();
        System.gc();

        return menuScene;
    }

    public static void releaseTexture(org.andengine.opengl.c.a.a.a_2 atlas) {
        activity.u().h().a(atlas);
    }

    public static GameScene showLevel(int level) {
        setCameraY(-1000);
        // An earlier game scene gets scheduleRestart before the field is overwritten, while the
        // world-select and menu scenes below get exitScene.
        if (gameScene != null) gameScene.scheduleRestart();
        gameScene = new GameScene(level);
        if (menuScene != null) {
            menuScene.exitScene();
            menuScene = null;
        }
        if (worldSelectScene != null) {
            worldSelectScene.exitScene();
            worldSelectScene = null;
        }

        activity.u().a(gameScene);
        resetCamera();
        System.gc();
        MusicManager.playGameMusic();
        // Runs last, after the scene is attached, the camera is reset and the game music has
        // started.
        gameScene.startTimers();

        // firstGame is static, so the analytics event is sent only for the first showLevel after
        // the class is loaded.
        if (firstGame) {
            Analytics.sendEvent("Action", "loaded_game");
            firstGame = false;
        }

        return gameScene;
    }

    /**
     * Throws NullPointerException when no game scene is shown, which is the case after
     * showWorldSelect, showMainMenu or clearScenes.
     */
    public static int getCurrentLevel() {
        return gameScene.getWorld().getType();
    }

    public static org.andengine.opengl.c.f getTextureManager() {
        return activity.w();
    }

    public static org.andengine.opengl.a.c getFontManager() {
        return activity.x();
    }

    public static org.andengine.opengl.d.e getVertexBufferObjectManager() {
        return activity.v();
    }

    /**
     * Not a pure check: a live game scene is swapped for showWorldSelect, and a live
     * worldSelectScene for showMainMenu, and both cases return false. It is true only with no
     * scene at all, or a menuScene whose tutorial is done.
     */
    public static boolean isSceneReady() {
        boolean ready  = false;
        // After any show* method or clearScenes, at most one of the three scene fields is
        // non-null.
        if (gameScene != null) {
            showWorldSelect();
        } else if(worldSelectScene != null) {
            showMainMenu();
        } else {
            if (menuScene != null) {
                 ready = menuScene.isTutorialDone();
            } else {
                ready = true;
            }
        }

        return ready;
    }

    public static void updateMenu() {
        // Does nothing unless the main menu is the current scene.
        if (menuScene != null) {
            menuScene.showSignedInFrame();
        }
    }

    public static void clearScenes() {
        if (menuScene != null) {
            menuScene.exitScene();
            menuScene = null;
        }
        if (worldSelectScene != null) {
            worldSelectScene.exitScene();
            worldSelectScene = null;
        }
        if (gameScene != null) {
            gameScene.scheduleRestart();
            gameScene = null;
        }

        // Runs after all three scenes are torn down, so a null billing throws NullPointerException
        // only once that teardown is done.
        SceneManager.billing.destroyHelper();
    }
}
