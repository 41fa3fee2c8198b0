/*
 * Holds the game's texture regions in one instance, grouped into five load sets: menu,
 * leaderboards, stars, HUD and dialogs. Callers must run a set's loader before using the matching
 * static getters, which return null until then. Each loader checks its flag first and sets it only
 * after every asset in the set is handled, so a completed set is not loaded again.
 * loadLeaderboards and loadHud both end by calling loadDialogs, so the dialog set comes with
 * either. Most assets take the same steps: a new atlas for that one image, b.a with the atlas, a
 * context, a path and origin 0,0, then f() on the atlas. The static create* methods instead build
 * a new atlas and region on every call and keep nothing.
 */
package com.lorrovel.mobile.traveler208.manager;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.andengine.opengl.c.a.a.b;
import org.andengine.opengl.c.a.b.a.a;

public class TextureBank {
    /**
     * These flags are only ever set to true, so with the single static instance a completed set
     * stays marked loaded while the class is loaded. A loader that throws part way leaves its flag
     * false and rebuilds its earlier atlases on the next call.
     */
    private boolean menuLoaded = false;
    private boolean leaderboardsLoaded = false;
    private boolean starsLoaded = false;
    private boolean hudLoaded = false;
    private boolean dialogsLoaded = false;

    /**
     * The instance is built when the class is first touched, and the field initialisers below run
     * at that moment. SceneManager.activity must already be set by then, or
     * SceneManager.getTextureManager() throws NullPointerException.
     */
    private static final TextureBank instance = new TextureBank();
    /**
     * Captured once at construction. Only loadMenu uses this copy; the other loaders call
     * SceneManager.getTextureManager() on each call.
     */
    private org.andengine.opengl.c.f engine = SceneManager.getTextureManager();
    /**
     * Also captured once at construction. Whatever SceneManager.context holds when the class is
     * first touched is what every instance loader passes to b.a. The static create* methods read
     * SceneManager.context afresh on each call.
     */
    private Context context = SceneManager.context;

    /**
     * Fields typed c.c.d come from b.a calls without column and row counts. Fields typed c.c.f
     * come from calls that pass them.
     */
    private org.andengine.opengl.c.c.d menuSpaceship;
    private org.andengine.opengl.c.c.d starBackground;
    private org.andengine.opengl.c.c.d planetBig;
    private org.andengine.opengl.c.c.f leaderboards;
    private org.andengine.opengl.c.c.f achievements;
    private org.andengine.opengl.c.c.f playButton;
    private org.andengine.opengl.c.c.d earthLeaderboard;
    private org.andengine.opengl.c.c.d lavaLeaderboard;
    private org.andengine.opengl.c.c.d spaceLeaderboard;
    private org.andengine.opengl.c.c.d starLarge;
    private org.andengine.opengl.c.c.d planetSelector;
    private org.andengine.opengl.c.c.f startLevel;
    private org.andengine.opengl.c.c.f signIn;
    private org.andengine.opengl.c.c.f slidePlanets;
    private org.andengine.opengl.c.c.f unlockAllBar;

    /**
     * Raw map from "earth", "iburn" and "space" to planet regions. It is filled only by loadStars
     * and read through getPlanet.
     */
    Map textures = new HashMap();

    /**
     * HUD-set regions, filled by loadHud. The exceptions are overlay and goBackToMenu, which come
     * from loadDialogs, and closeDialog, which comes from loadLeaderboards.
     */
    private org.andengine.opengl.c.c.f pauseButton;
    private org.andengine.opengl.c.c.f playerSmaller;
    private org.andengine.opengl.c.c.d shadow;
    private org.andengine.opengl.c.c.d speedMode;
    private org.andengine.opengl.c.c.f spaceship;
    private org.andengine.opengl.c.c.f waterAnimation;
    private org.andengine.opengl.c.c.f lavaAnimation;
    private org.andengine.opengl.c.c.d overlay;
    private org.andengine.opengl.c.c.f closeDialog;
    private org.andengine.opengl.c.c.f reviveDialog;
    private org.andengine.opengl.c.c.f nextDialog;
    private org.andengine.opengl.c.c.f goBackToMenu;
    private org.andengine.opengl.c.c.f viewLeaderboardDialog;
    private org.andengine.opengl.c.c.f shareScoreDialog;
    private org.andengine.opengl.c.c.f waterSplash;
    private org.andengine.opengl.c.c.f lavaSplash;
    private org.andengine.opengl.c.c.d backgroundWater;
    private org.andengine.opengl.c.c.d backgroundLava;
    private org.andengine.opengl.c.c.d removeAdsScore;
    private org.andengine.opengl.c.c.d newWorldUnlocked;

    public static TextureBank getInstance() {
        return instance;
    }

    public void loadMenu() {
        if (!menuLoaded) {
            // The menu's first image uses a different atlas class, built from the engine field
            // captured at construction. Its region comes from b.a with no origin.
            org.andengine.opengl.c.a.a.c menuAtlas = new org.andengine.opengl.c.a.a.c(engine, 1024, 1024, org.andengine.opengl.c.g.f);
            this.menuSpaceship = b.a(menuAtlas, context, "gfx/menu/spaceship.png");
            // A failure in this a(...) call is only printed. Loading continues with f() and the
            // remaining menu assets, and menuLoaded is still set.
            try {
                menuAtlas.a(new a(0, 1, 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
            menuAtlas.f();

            org.andengine.opengl.c.a.a.a_2 starBackgroundAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 512, 512);
            this.starBackground = b.a(starBackgroundAtlas, context, "gfx/menu/starbackground.png", 0, 0);
            starBackgroundAtlas.f();

            org.andengine.opengl.c.a.a.a_2 planetBigAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 1024, 1024);
            this.planetBig = b.a(planetBigAtlas, context, "gfx/menu/planet_big_1024.png", 0, 0);
            planetBigAtlas.f();

            org.andengine.opengl.c.a.a.a_2 signInAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 1024, 128);
            // The last two arguments sit where createTexture passes its cols and rows. So signIn
            // is split 4 columns by 1 row, and playButton below 1 by 2.
            this.signIn = b.a(signInAtlas, context, "gfx/menu/signin.png", 0, 0, 4, 1);
            signInAtlas.f();

            org.andengine.opengl.c.a.a.a_2 playButtonAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 256, 256);
            this.playButton = b.a(playButtonAtlas, context, "gfx/menu/btnPlay.png", 0, 0, 1, 2);
            playButtonAtlas.f();

            this.menuLoaded = true;
        }
    }

    public void loadLeaderboards() {
        if (!leaderboardsLoaded) {
            org.andengine.opengl.c.a.a.a_2 leaderboardsAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 256, 512);
            this.leaderboards = b.a(leaderboardsAtlas, context, "gfx/menu/leaderboards_google_play.png", 0, 0, 1, 2);
            leaderboardsAtlas.f();

            org.andengine.opengl.c.a.a.a_2 achievementsAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 256, 512);
            this.achievements = b.a(achievementsAtlas, context, "gfx/menu/achievements_google_play.png", 0, 0, 1, 2);
            achievementsAtlas.f();

            org.andengine.opengl.c.a.a.a_2 earthLeaderboardAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 512, 64);
            this.earthLeaderboard = b.a(earthLeaderboardAtlas, context, "gfx/menu/leaderboards/earth.png", 0, 0);
            earthLeaderboardAtlas.f();

            org.andengine.opengl.c.a.a.a_2 lavaLeaderboardAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 512, 64);
            this.lavaLeaderboard = b.a(lavaLeaderboardAtlas, context, "gfx/menu/leaderboards/lava.png", 0, 0);
            lavaLeaderboardAtlas.f();

            org.andengine.opengl.c.a.a.a_2 spaceLeaderboardAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 512, 64);
            this.spaceLeaderboard = b.a(spaceLeaderboardAtlas, context, "gfx/menu/leaderboards/space.png", 0, 0);
            spaceLeaderboardAtlas.f();

            // closeDialog is loaded here with the leaderboard images, not in loadDialogs, so
            // getCloseDialog returns null until this loader has run.
            org.andengine.opengl.c.a.a.a_2 closeDialogAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 256, 256);
            this.closeDialog = b.a(closeDialogAtlas, context, "gfx/dialogs/close.png", 0, 0, 1, 2);
            closeDialogAtlas.f();

            // The flag is set before loadDialogs runs. A failure inside loadDialogs therefore
            // leaves this set marked loaded, while dialogsLoaded stays false for a later retry.
            this.leaderboardsLoaded = true;

            // loadDialogs checks its own flag, so whichever of this method and loadHud runs second
            // adds nothing to the dialog set.
            loadDialogs();
        }
    }

    public void loadDialogs() {
        if (!dialogsLoaded) {
            // overlay and goBackToMenu are the only regions in this set. The other dialog images
            // are loaded by loadHud or loadLeaderboards, or built on demand by the create*
            // methods.
            org.andengine.opengl.c.a.a.a_2 overlayAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 700, 1024, org.andengine.opengl.c.g.f);
            this.overlay = b.a(overlayAtlas, context, "gfx/dialogs/overlay.png", 0, 0);
            overlayAtlas.f();

            org.andengine.opengl.c.a.a.a_2 goBackToMenuAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 256, 256);
            this.goBackToMenu = b.a(goBackToMenuAtlas, context, "gfx/dialogs/go_back_to_menu.png", 0, 0, 1, 2);
            goBackToMenuAtlas.f();

            this.dialogsLoaded = true;
        }
    }

    public void loadStars() {
        if (!starsLoaded) {
            // getBackground also returns starLarge for level 2, so that background is null until
            // this loader has run, even if loadHud has.
            org.andengine.opengl.c.a.a.a_2 starLargeAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 1024, 1024);
            this.starLarge = b.a(starLargeAtlas, context, "gfx/menu/star_large.png", 0, 0);
            starLargeAtlas.f();

            org.andengine.opengl.c.a.a.a_2 planetSelectorAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 1024, 1024);
            this.planetSelector = b.a(planetSelectorAtlas, context, "gfx/menu/planets/selector.png", 0, 0);
            planetSelectorAtlas.f();

            org.andengine.opengl.c.a.a.a_2 earthAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 512, 512);
            // Planet regions go into the textures map under these lower-case keys rather than into
            // fields, and getPlanet must be called with exactly these keys.
            textures.put("earth", b.a(earthAtlas, context, "gfx/menu/planets/earth.png", 0, 0));
            earthAtlas.f();

            org.andengine.opengl.c.a.a.a_2 iBurnAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 512, 512);
            textures.put("iburn", b.a(iBurnAtlas, context, "gfx/menu/planets/iburn.png", 0, 0));
            iBurnAtlas.f();

            org.andengine.opengl.c.a.a.a_2 spaceAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 512, 512);
            textures.put("space", b.a(spaceAtlas, context, "gfx/menu/planets/space.png", 0, 0));
            spaceAtlas.f();

            org.andengine.opengl.c.a.a.a_2 starLevelSelectAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 256, 512);
            // startLevel and slidePlanets are split 1 by 4, and unlockAllBar 1 by 2.
            this.startLevel = b.a(starLevelSelectAtlas, context, "gfx/menu/start_level.png", 0, 0, 1, 4);
            starLevelSelectAtlas.f();

            org.andengine.opengl.c.a.a.a_2 unlockAllBarAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 512, 256);
            this.unlockAllBar = b.a(unlockAllBarAtlas, context, "gfx/menu/unlock_all_bar.png", 0, 0, 1, 2);
            unlockAllBarAtlas.f();

            org.andengine.opengl.c.a.a.a_2 slidePlanetsAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 512, 256);
            this.slidePlanets = b.a(slidePlanetsAtlas, context, "gfx/menu/slide_for_more_planets.png", 0, 0, 1, 4);
            slidePlanetsAtlas.f();

            this.starsLoaded = true;
        }
    }

    public void loadHud() {
        if (!hudLoaded) {
            // The HUD set is the largest, with seventeen regions, each on its own atlas, followed
            // by the dialog set at the end.
            org.andengine.opengl.c.a.a.a_2 pauseButtonAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 64, 128);
            this.pauseButton = b.a(pauseButtonAtlas, context, "gfx/hud/btnPause.png", 0, 0, 1, 2);
            pauseButtonAtlas.f();

            org.andengine.opengl.c.a.a.a_2 waterSplashAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 1024, 128);
            // The splash and player strips are 8 columns by 1 row on 1024 by 128 atlases. The
            // water and lava animations are 8 by 2 on 1024 by 256 atlases, which gives 16 cells
            // each.
            this.waterSplash = b.a(waterSplashAtlas, context, "gfx/watersplash.png", 0, 0, 8, 1);
            waterSplashAtlas.f();

            org.andengine.opengl.c.a.a.a_2 lavaSplashAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 1024, 128);
            this.lavaSplash = b.a(lavaSplashAtlas, context, "gfx/lavasplash.png", 0, 0, 8, 1);
            lavaSplashAtlas.f();

            org.andengine.opengl.c.a.a.a_2 playerSmallerAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 1024, 128);
            this.playerSmaller = b.a(playerSmallerAtlas, context, "gfx/player-smaller.png", 0, 0, 8, 1);
            playerSmallerAtlas.f();

            org.andengine.opengl.c.a.a.a_2 shadowAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 256, 256, org.andengine.opengl.c.g.f);
            this.shadow = b.a(shadowAtlas, context, "gfx/shadow.png", 0, 0);
            shadowAtlas.f();

            org.andengine.opengl.c.a.a.a_2 speedModeAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 256, 256, org.andengine.opengl.c.g.f);
            this.speedMode = b.a(speedModeAtlas, context, "gfx/speed_mode.png", 0, 0);
            speedModeAtlas.f();

            org.andengine.opengl.c.a.a.a_2 spaceshipAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 1024, 256);
            this.spaceship = b.a(spaceshipAtlas, context, "gfx/spaceship.png", 0, 0, 4, 1);
            spaceshipAtlas.f();

            org.andengine.opengl.c.a.a.a_2 waterAnimationAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 1024, 256);
            this.waterAnimation = b.a(waterAnimationAtlas, context, "gfx/water_animation.png", 0, 0, 8, 2);
            waterAnimationAtlas.f();

            org.andengine.opengl.c.a.a.a_2 lavaAnimationAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 1024, 256);
            this.lavaAnimation = b.a(lavaAnimationAtlas, context, "gfx/lava.png", 0, 0, 8, 2);
            lavaAnimationAtlas.f();

            org.andengine.opengl.c.a.a.a_2 reviveDialogAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 256, 256);
            this.reviveDialog = b.a(reviveDialogAtlas, context, "gfx/dialogs/revive.png", 0, 0, 1, 2);
            reviveDialogAtlas.f();

            org.andengine.opengl.c.a.a.a_2 nextDialogAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 256, 256);
            this.nextDialog = b.a(nextDialogAtlas, context, "gfx/dialogs/next.png", 0, 0, 1, 2);
            nextDialogAtlas.f();

            org.andengine.opengl.c.a.a.a_2 viewLeaderboardDialogAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 256, 256);
            this.viewLeaderboardDialog = b.a(viewLeaderboardDialogAtlas, context, "gfx/dialogs/view_leaderboard.png", 0, 0, 1, 2);
            viewLeaderboardDialogAtlas.f();

            org.andengine.opengl.c.a.a.a_2 shareScoreDialogAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 256, 256);
            this.shareScoreDialog = b.a(shareScoreDialogAtlas, context, "gfx/dialogs/share_score.png", 0, 0, 1, 2);
            shareScoreDialogAtlas.f();

            org.andengine.opengl.c.a.a.a_2 backgroundGameWaterAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 1024, 1024);
            // getBackground returns backgroundWater for level 0 and backgroundLava for level 1.
            this.backgroundWater = b.a(backgroundGameWaterAtlas, context, "gfx/background_water.png", 0, 0);
            backgroundGameWaterAtlas.f();

            org.andengine.opengl.c.a.a.a_2 backgroundGameLavaAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 1024, 1024);
            this.backgroundLava = b.a(backgroundGameLavaAtlas, context, "gfx/background_lava.png", 0, 0);
            backgroundGameLavaAtlas.f();

            org.andengine.opengl.c.a.a.a_2 removeAdsScoreAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 512, 128, org.andengine.opengl.c.g.f);
            this.removeAdsScore = b.a(removeAdsScoreAtlas, context, "gfx/dialogs/remove_ads_score.png", 0, 0);
            removeAdsScoreAtlas.f();

            org.andengine.opengl.c.a.a.a_2 newWorldUnlockedAtlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 512, 128, org.andengine.opengl.c.g.f);
            this.newWorldUnlocked = b.a(newWorldUnlockedAtlas, context, "gfx/dialogs/new_world_unlocked.png", 0, 0);
            newWorldUnlockedAtlas.f();

            this.hudLoaded = true;

            loadDialogs();
        }
    }

    /**
     * Wraps name as gfx/platforms/<name>.png, so "ice" reads gfx/platforms/ice.png. The region is
     * a single 1 by 1 cell and, as in the loaders, f() is called on the atlas. Nothing is cached,
     * so each call builds a new atlas.
     */
    public static org.andengine.opengl.c.c.f createPlatform(String name, int width, int height) {
        org.andengine.opengl.c.a.a.a_2 atlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), width, height);
        org.andengine.opengl.c.c.f textureRegion = b.a(atlas, SceneManager.context, "gfx/platforms/" + name + ".png", 0, 0, 1, 1);
        atlas.f();
        return textureRegion;
    }


    /**
     * The getters below read fields of the static instance and return null until the loader that
     * fills them has run. No getter triggers a load.
     */
    public static org.andengine.opengl.c.c.d getPlanetBig() {
        return instance.planetBig;
    }

    public static org.andengine.opengl.c.c.d getMenuSpaceship() {
        return instance.menuSpaceship;
    }

    public static org.andengine.opengl.c.c.d getStarBackground() {
        return instance.starBackground;
    }

    public static org.andengine.opengl.c.c.f getPlayButton() {
        return instance.playButton;
    }

    public static org.andengine.opengl.c.c.f getSignIn() {
        return instance.signIn;
    }

    public static org.andengine.opengl.c.c.f getLeaderboards() {
        return instance.leaderboards;
    }

    public static org.andengine.opengl.c.c.f getAchievements() {
        return instance.achievements;
    }

    public static org.andengine.opengl.c.c.d getEarthLeaderboard() {
        return instance.earthLeaderboard;
    }

    public static org.andengine.opengl.c.c.d getLavaLeaderboard() {
        return instance.lavaLeaderboard;
    }

    public static org.andengine.opengl.c.c.d getSpaceLeaderboard() {
        return instance.spaceLeaderboard;
    }

    public static org.andengine.opengl.c.c.d getStarLarge() {
        return instance.starLarge;
    }

    /**
     * Returns null for a key other than "earth", "iburn" or "space", or before loadStars has run.
     * The cast holds because all three values come from the same b.a call form, with origin only,
     * that fills the c.c.d fields.
     */
    public static org.andengine.opengl.c.c.d getPlanet(String key) {
        return (org.andengine.opengl.c.c.d) instance.textures.get(key);
    }

    public static org.andengine.opengl.c.c.f getStartLevel() {
        return instance.startLevel;
    }

    public static org.andengine.opengl.c.c.f getUnlockAllBar() {
        return instance.unlockAllBar;
    }

    public static org.andengine.opengl.c.c.f getSlidePlanets() {
        return instance.slidePlanets;
    }

    /**
     * name is used as the whole asset path, with no prefix or extension added, unlike
     * createPlatform and createDialogTexture. The atlas goes to SceneManager.releaseTexture, which
     * passes it to activity.u().h().a(...), instead of having f() called on it. The same holds for
     * every create* method except createPlatform.
     */
    public static org.andengine.opengl.c.c.f createTexture(String name, int width, int height, int cols, int rows) {
        org.andengine.opengl.c.a.a.a_2 atlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), width, height);
        org.andengine.opengl.c.c.f textureRegion = b.a(atlas, SceneManager.context, name, 0, 0, cols, rows);
        SceneManager.releaseTexture(atlas);
        return textureRegion;
    }
    /**
     * texture is a bare name, so "win" reads gfx/dialogs/win.png. The size comes first and the
     * name last, the reverse of createPlatform's argument order.
     */
    public static org.andengine.opengl.c.c.d createDialogTexture(int width, int height, String texture) {
        org.andengine.opengl.c.a.a.a_2 atlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), width, height, org.andengine.opengl.c.g.f);
        org.andengine.opengl.c.c.d textureRegion = b.a(atlas, SceneManager.context, "gfx/dialogs/" + texture + ".png", 0, 0);
        SceneManager.releaseTexture(atlas);
        return textureRegion;
    }

    public static  org.andengine.opengl.c.c.f getPauseButton() {
        return instance.pauseButton;
    }

    public static org.andengine.opengl.c.c.f getPlayerSmaller() { return instance.playerSmaller; }

    public static org.andengine.opengl.c.c.d getShadow() { return instance.shadow; }

    public static org.andengine.opengl.c.c.d getSpeedMode() { return instance.speedMode; }

    public static org.andengine.opengl.c.c.f getSpaceship() {
        return instance.spaceship;
    }

    public static org.andengine.opengl.c.c.f getWaterAnimation() {
        return instance.waterAnimation;
    }

    public static org.andengine.opengl.c.c.f getLavaAnimation() {
        return instance.lavaAnimation;
    }

    public static org.andengine.opengl.c.c.d getOverlay() {
        return instance.overlay;
    }

    public static org.andengine.opengl.c.c.f getReviveDialog() {
        return instance.reviveDialog;
    }

    public static org.andengine.opengl.c.c.f getNextDialog() {
        return instance.nextDialog;
    }

    public static org.andengine.opengl.c.c.f getCloseDialog() {
        return instance.closeDialog;
    }

    public static org.andengine.opengl.c.c.f getGoBackToMenu() {
        return instance.goBackToMenu;
    }

    public static org.andengine.opengl.c.c.f getViewLeaderboardDialog() {
        return instance.viewLeaderboardDialog;
    }

    public static org.andengine.opengl.c.c.f getShareScoreDialog() {
        return instance.shareScoreDialog;
    }

    public static org.andengine.opengl.c.c.f getWaterSplash() {
        return instance.waterSplash;
    }

    public static org.andengine.opengl.c.c.f getLavaSplash() {
        return instance.lavaSplash;
    }

    public static org.andengine.opengl.c.c.d getRemoveAdsScore() {
        return instance.removeAdsScore;
    }

    public static org.andengine.opengl.c.c.d getNewWorldUnlocked() {
        return instance.newWorldUnlocked;
    }

    /**
     * Builds a fresh 256 by 256 atlas on every call, split 1 by 2 like the dialog buttons in
     * loadHud, so calling it twice gives two separate atlases.
     */
    public static org.andengine.opengl.c.c.f createSkipButton() {
        org.andengine.opengl.c.a.a.a_2 atlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 256, 256, org.andengine.opengl.c.g.f);
        org.andengine.opengl.c.c.f textureRegion = b.a(atlas, SceneManager.context, "gfx/dialogs/skip.png", 0, 0, 1, 2);
        SceneManager.releaseTexture(atlas);
        return textureRegion;
    }

    public static org.andengine.opengl.c.c.f createPlayDialog() {
        org.andengine.opengl.c.a.a.a_2 atlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 256, 256, org.andengine.opengl.c.g.f);
        org.andengine.opengl.c.c.f textureRegion = b.a(atlas, SceneManager.context, "gfx/dialogs/play.png", 0, 0, 1, 2);
        SceneManager.releaseTexture(atlas);
        return textureRegion;
    }

    /**
     * Unlike createDialogTexture, no .png is appended, so name must carry its own extension:
     * "end.png" reads gfx/dialogs/end.png. The atlas is 480 by 646 whatever the image.
     */
    public static org.andengine.opengl.c.c.d createDialogBackground(String name) {
        org.andengine.opengl.c.a.a.a_2 atlas = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(), 480, 646, org.andengine.opengl.c.g.f);
        org.andengine.opengl.c.c.d textureRegion = b.a(atlas, SceneManager.context, "gfx/dialogs/" + name, 0, 0);
        SceneManager.releaseTexture(atlas);
        return textureRegion;
    }

    /**
     * Levels 0, 1 and 2 map to the water background, the lava background and starLarge. Any other
     * value, including a negative one, returns null. Levels 0 and 1 need loadHud, and level 2
     * needs loadStars.
     */
    public static org.andengine.opengl.c.c.d getBackground(int level) {
        org.andengine.opengl.c.c.d textureRegion = null;
        switch(level) {
            case 0:
                textureRegion = instance.backgroundWater;
                break;
            case 1:
                textureRegion = instance.backgroundLava;
                break;
            case 2:
                textureRegion = instance.starLarge;
                break;
        }
        return textureRegion;
    }
}
