/*
 * A sprite that pauses or resumes the HUD's game when touched. On an event whose e() is 1 it calls
 * togglePause. It shows frame 1 when that returns true and frame 0 otherwise, and reports the
 * event as consumed. Any other event is left unconsumed.
 */
package com.lorrovel.mobile.traveler208.level;

class ToggleButton extends org.andengine.c.d.a_2 {
    // ===========================================================
    // Final Fields
    // ===========================================================

    private final HudScene hud;

    // ===========================================================
    // Constructors
    // ===========================================================

    ToggleButton(final HudScene hud, final float pX, final float pY, final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pSpriteGroupVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pSpriteGroupVertexBufferObjectManager);
        this.hud = hud;
    }

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    @Override
    public boolean a(final org.andengine.d.b.a_2 pSceneTouchEvent,
                     final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        boolean consumed = false;
        if (pSceneTouchEvent.e() == 1) {
            // The frame follows togglePause's return value rather than a local flag, so the icon
            // matches the state the game reports.
            if (hud.game.togglePause()) {
                // Paused
                c(1);
            } else {
                // unpause
                c(0);
            }
            consumed = true;
        }
        return consumed;
    }
}
