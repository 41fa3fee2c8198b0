/*
 * A sprite that LevelSelectScene creates for a locked level; its handler ignores every touch while
 * the scene is autoScrolling. With e() == 1 it sets c(0) and calls SceneManager.showWorldSelect().
 * With e() == 0 it sets c(1) and schedules ResetButtonStateTask to set c(0) one second later.
 */
package com.lorrovel.mobile.traveler208.levelselect;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import com.lorrovel.mobile.traveler208.manager.SceneManager;

import org.andengine.c.d.a_2;

class MenuButton extends a_2
{
  final LevelSelectScene scene;

  MenuButton(LevelSelectScene scene, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e buffer)
  {
    super(x, y, region, buffer);
    this.scene = scene;
  }
  
  @Override
  public boolean a(org.andengine.d.b.a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY)
  {
    boolean result = false;
    
    if (!this.scene.autoScrolling)
    {
      if (touchEvent.e() == 1)
      {
        this.c(0);
        SceneManager.showWorldSelect();
        result = true;
      }
      else if (touchEvent.e() == 0)
      {
        this.c(1);
        
        // A new one-thread pool per touch; the task already scheduled still runs after shutdown(),
        // and then the thread ends.
        ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
        scheduler.schedule(new ResetButtonStateTask(this, this), 1L, TimeUnit.SECONDS);
        scheduler.shutdown();
        
        result = true;
      }
    }
    
    return result;
  }
}
