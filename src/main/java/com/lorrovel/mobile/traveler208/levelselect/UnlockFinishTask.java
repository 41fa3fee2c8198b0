package com.lorrovel.mobile.traveler208.levelselect;

import com.lorrovel.mobile.traveler208.manager.SceneManager;

class UnlockFinishTask
  implements Runnable
{
  final UnlockFlowTask unlockTask;

  UnlockFinishTask(UnlockFlowTask t)
  {
    this.unlockTask = t;
  }
  
  /**
   * googlePlayPopup is cleared here, so LevelButton taps are accepted again once the menu is shown.
   */
  @Override
  public void run()
  {
    this.unlockTask.tapTask.levelButton.parentScene.rebuild();
    this.unlockTask.tapTask.levelButton.menuScene.googlePlayPopup = null;
    SceneManager.showMainMenu();
  }
}
