/*
 * Scheduled by LevelTapTask one second after a signed-in e() == 0 touch; calls c(1) on the sprite.
 */
package com.lorrovel.mobile.traveler208.levelselect;

class SetSpriteStateLaterTask
  implements Runnable
{
  final LevelTapTask tapTask;

  SetSpriteStateLaterTask(LevelTapTask t)
  {
    this.tapTask = t;
  }
  
  @Override
  public void run()
  {
    this.tapTask.sprite.c(1);
  }
}
