package com.lorrovel.mobile.traveler208.levelselect;

import com.lorrovel.mobile.traveler208.manager.SceneManager;

import org.andengine.c.d.a_2;

/**
 * Touches on this button are handed to LevelTapTask on the UI thread. The touch is always reported
 * as handled, whatever e() returns.
 */
class LevelButton extends a_2 {
    final MainMenuScene menuScene;
    final MainMenuScene parentScene;
    LevelButton(MainMenuScene menuScene, float paramFloat1, float paramFloat2,
               org.andengine.opengl.c.c.c paramC, org.andengine.opengl.d.e paramE, MainMenuScene secondParentScene)
    {
        super(paramFloat1, paramFloat2, paramC, paramE);
        this.menuScene = menuScene;
        this.parentScene = secondParentScene;
    }

    @Override
    public boolean a(org.andengine.d.b.a_2 touchEvent, float paramFloat1, float paramFloat2)
    {
        Runnable logadd = new LevelTapTask(this, touchEvent, this);
        SceneManager.activity.runOnUiThread(logadd);
        return true;
    }
}
