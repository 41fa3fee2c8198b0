/*
 * Scheduled by MenuButton after an e() == 0 touch; one second later it calls c(0) on that same
 * button.
 */
package com.lorrovel.mobile.traveler208.levelselect;

import org.andengine.c.d.a_2;

class ResetButtonStateTask
  implements Runnable
{
  final MenuButton button;
  final a_2 sprite;

  ResetButtonStateTask(MenuButton button, a_2 sprite)
  {
    this.button = button;
    this.sprite = sprite;
  }
  
  @Override
  public void run()
  {
    this.sprite.c(0);
  }
}
