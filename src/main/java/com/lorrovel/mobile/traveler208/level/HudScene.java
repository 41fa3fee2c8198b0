/*
 * Builds the in-game HUD as a scene holding a pause toggle, a star sprite and a gold score text.
 * The toggle is added in createToggleButton before createHud adds the star and score. It keeps the
 * GameScene so the toggle can pause it through game. setScore rewrites the text, unloadFont frees
 * the score font that createHud loads, and hidePopup acts only on a popup passed to setPopup.
 */
package com.lorrovel.mobile.traveler208.level;

import android.graphics.Color;

import com.lorrovel.mobile.traveler208.entity.popup.Popup;
import com.lorrovel.mobile.traveler208.levelselect.GameScene;
import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.TextureBank;

import org.andengine.b.a.a.a;
import org.andengine.c.d.f;
import org.andengine.opengl.a.b;

public class HudScene {

    // ===========================================================
    // Fields
    // ===========================================================

    private a scene;
    private Popup popup;
    /**
     * Package-private so ToggleButton can reach togglePause through hud.game.
     */
    GameScene game;

    private org.andengine.opengl.a.a_2 scoreFont;

    private org.andengine.c.e.b_2 scoreText;

    // ===========================================================
    // Constructors
    // ===========================================================

    public HudScene(GameScene game){
        scene = new a();
        this.game = game;

        this.createToggleButton();
        this.createHud();
    }

    /**
     * A null score throws a NullPointerException at toString. Otherwise the text becomes the
     * decimal form, for example 1250 shows as "1250".
     */
    public void setScore(Integer score){
        scoreText.a(score.toString());
    }

    // ===========================================================
    // Methods
    // ===========================================================

    public void createHud(){
        f starSprite;

        starSprite = new org.andengine.c.d.a_2(SceneManager.baseWidth - 42, 42,
                TextureBank.createTexture("gfx/star.png", 512, 64, 8, 1), SceneManager.getVertexBufferObjectManager());

        // Font to write the score
        b.a("font/");
        scoreFont = b.a(
                SceneManager.getFontManager(),
                SceneManager.getTextureManager(),
                256, 256, SceneManager.activity.getAssets(), "digital_tech.otf", 32, true, Color.rgb(255, 215, 0)); // gold
        scoreFont.d();

        // The text starts as "0000" and is replaced with "0" once it is attached.
        scoreText = new org.andengine.c.e.b_2(
                SceneManager.baseWidth - 120,
                42,
                scoreFont,
                "0000",
                new org.andengine.c.e.c(org.andengine.f.a.a.a.LEFT),
                SceneManager.getVertexBufferObjectManager());

        // Show the first frame of the star
        starSprite.c(0);
        scene.b(starSprite);

        scene.b(scoreText);
        scoreText.a("0");
    }

    public void createToggleButton(){
        f toggleButtonSprite;
        // The button gets this HUD so its touch handler can reach game. Frame 0 is its unpaused
        // look, and ToggleButton switches to frame 1 while paused.
        toggleButtonSprite = new ToggleButton(this, 42, 42, TextureBank.getPauseButton(), SceneManager.getVertexBufferObjectManager());
        toggleButtonSprite.c(0);

        scene.b(toggleButtonSprite);
        // Besides being attached as a child, the sprite is passed to scene.a, cast to d.
        scene.a((org.andengine.c.b.d) toggleButtonSprite);
    }

    public a getScene(){
        return this.scene;
    }

    /**
     * The score font is loaded for each run, so the HUD unloads it when the run is left.
     */
    public void unloadFont() {
        scoreFont.unload();
    }

    public void setPopup(Popup popup) {
        this.popup = popup;
    }

    /**
     * Does nothing until setPopup has been given a non-null popup.
     */
    public void hidePopup() {
        if (this.popup != null) {
            popup.hideAsync();
        }
    }
}
