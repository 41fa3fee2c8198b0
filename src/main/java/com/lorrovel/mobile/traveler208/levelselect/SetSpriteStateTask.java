package com.lorrovel.mobile.traveler208.levelselect;

/**
 * Passed to SignInManager.signIn; it calls c(1) on the touched sprite.
 */
class SetSpriteStateTask
  implements Runnable
{
  final LevelTapTask tapTask;

  SetSpriteStateTask(LevelTapTask t)
  {
    this.tapTask = t;
  }
  
  @Override
  public void run()
  {
    this.tapTask.sprite.c(1);
  }
}
