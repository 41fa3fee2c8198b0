/*
 * Given to GooglePlayPopup by LevelTapTask; when run, it posts UnlockFinishTask to the UI thread,
 * which rebuilds the menu and clears googlePlayPopup.
 */
package com.lorrovel.mobile.traveler208.levelselect;

import com.lorrovel.mobile.traveler208.manager.SceneManager;

class UnlockFlowTask
  implements Runnable
{
  final LevelTapTask tapTask;

  UnlockFlowTask(LevelTapTask t)
  {
    this.tapTask = t;
  }
  
  @Override
  public void run()
  {
    SceneManager.activity.runOnUiThread(new UnlockFinishTask(this));
  }
}
