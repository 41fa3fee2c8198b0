/*
 * Calls detachSprites() on the primary MainMenuScene, then z() on the secondary one. It then calls
 * w() on each of the primary's leftCloud, rightCloud, spinner and floater that is not null.
 */
package com.lorrovel.mobile.traveler208.levelselect;

class SceneDisposeTask
  implements Runnable
{
  final MainMenuScene primaryScene;
  final MainMenuScene secondaryScene;

  SceneDisposeTask(MainMenuScene primaryScene, MainMenuScene secondaryScene)
  {
    this.primaryScene = primaryScene;
    this.secondaryScene = secondaryScene;
  }
  
  @Override
  public void run()
  {
    this.primaryScene.detachSprites();
    this.secondaryScene.z();
    if (this.primaryScene.leftCloud != null) {
      this.primaryScene.leftCloud.w();
    }
    if (this.primaryScene.rightCloud != null) {
      this.primaryScene.rightCloud.w();
    }
    if (this.primaryScene.spinner != null) {
      this.primaryScene.spinner.w();
    }
    if (this.primaryScene.floater != null) {
      this.primaryScene.floater.w();
    }
  }
}
