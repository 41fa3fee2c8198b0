/*
 * Posted by LevelSelectScene.exitScene through activity.u().a(...). It calls z() on the target
 * scene, then w() on the scene's header entities, its unlockButton and each non-null entry of
 * backgroundTiles and levelIcons.
 */
package com.lorrovel.mobile.traveler208.levelselect;

class LevelSelectDisposeTask
  implements Runnable
{
  final LevelSelectScene scene;
  final LevelSelectScene targetScene;

  LevelSelectDisposeTask(LevelSelectScene scene, LevelSelectScene targetScene)
  {
    this.scene = scene;
    this.targetScene = targetScene;
  }
  
  @Override
  public void run()
  {
    this.targetScene.z();
    // Each field is checked first: the header fields stay null if selectLevel never built them,
    // and unlockButton is set only for a locked level.
    if (this.scene.titleText != null) {
      this.scene.titleText.w();
    }
    if (this.scene.subtitleText != null) {
      this.scene.subtitleText.w();
    }
    if (this.scene.lockSprite != null) {
      this.scene.lockSprite.w();
    }
    if (this.scene.arrowSprite != null) {
      this.scene.arrowSprite.w();
    }
    if (this.scene.unlockButton != null) {
      this.scene.unlockButton.w();
    }
    for (int i = 0; i < this.scene.backgroundTiles.length; i++) {
      if (this.scene.backgroundTiles[i] != null) {
        this.scene.backgroundTiles[i].w();
      }
    }
    for (int i = 0; i < this.scene.levelIcons.length; i++) {
      if (this.scene.levelIcons[i] != null) {
        this.scene.levelIcons[i].w();
      }
    }
  }
}
