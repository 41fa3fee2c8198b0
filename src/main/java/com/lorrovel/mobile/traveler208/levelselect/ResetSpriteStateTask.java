/*
 * Scheduled by LevelTapTask after an e() == 0 touch; one second later it calls c(0) on the tapped
 * sprite.
 */
package com.lorrovel.mobile.traveler208.levelselect;

class ResetSpriteStateTask implements Runnable
{
  final LevelTapTask tapTask;

  ResetSpriteStateTask(LevelTapTask t)
  {
    this.tapTask = t;
  }

  @Override
  public void run()
  {
    this.tapTask.sprite.c(0);
  }
}
