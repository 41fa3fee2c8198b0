/*
 * A MainMenuScene sprite whose touch handler does no work itself: each touch is posted to the
 * activity's UI thread as a LevelTapTask, and true is returned at once.
 */
package com.lorrovel.mobile.traveler208.levelselect;

import com.lorrovel.mobile.traveler208.manager.SceneManager;

import org.andengine.c.d.a_2;

class LevelButton extends a_2 {
    final MainMenuScene menuScene;
    /**
     * LevelTapTask hands parentScene to GooglePlayPopup, and UnlockFinishTask rebuilds it;
     * googlePlayPopup itself lives on menuScene.
     */
    final MainMenuScene parentScene;
    LevelButton(MainMenuScene menuScene, float x, float y,
               org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e buffer, MainMenuScene secondParentScene)
    {
        super(x, y, region, buffer);
        this.menuScene = menuScene;
        this.parentScene = secondParentScene;
    }

    @Override
    public boolean a(org.andengine.d.b.a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
    {
        SceneManager.activity.runOnUiThread(new LevelTapTask(this, touchEvent, this));
        return true;
    }
}
