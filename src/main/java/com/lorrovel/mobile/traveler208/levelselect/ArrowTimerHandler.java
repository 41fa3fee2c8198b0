/*
 * Moves arrowSprite by one unit per call through p() and b(), and flips arrowMovingRight once it
 * passes titleText.p() by more than 5 either way; with titleText at 300 it swings between about
 * 294 and 306.
 */
package com.lorrovel.mobile.traveler208.levelselect;

class ArrowTimerHandler
  implements org.andengine.b.b.b.a
{
  final LevelSelectScene scene;

  ArrowTimerHandler(LevelSelectScene scene)
  {
    this.scene = scene;
  }

  @Override
  public void a(org.andengine.b.b.b.b timer)
  {
    // arrowSprite is null while selectLevel replaces the header, so calls during that gap do
    // nothing.
    if (this.scene.arrowSprite != null)
    {
      if (this.scene.arrowMovingRight) {
        this.scene.arrowSprite.b(this.scene.arrowSprite.p() + 1.0F);
        if (this.scene.arrowSprite.p() > this.scene.titleText.p() + 5.0F) {
          this.scene.arrowMovingRight = (!this.scene.arrowMovingRight);
        }
      }
      else {
        this.scene.arrowSprite.b(this.scene.arrowSprite.p() - 1.0F);
        if (this.scene.arrowSprite.p() < this.scene.titleText.p() - 5.0F) {
          this.scene.arrowMovingRight = (!this.scene.arrowMovingRight);
        }
      }
    }
  }
}
