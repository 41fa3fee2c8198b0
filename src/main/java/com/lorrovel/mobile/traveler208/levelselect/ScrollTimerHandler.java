/*
 * Registered by LevelSelectScene with 0.05F and true; each call runs snapToNearestLevel while
 * autoScrolling holds, so a snap continues until it reaches an icon.
 */
package com.lorrovel.mobile.traveler208.levelselect;

class ScrollTimerHandler
  implements org.andengine.b.b.b.a
{
  final LevelSelectScene scene;

  ScrollTimerHandler(LevelSelectScene scene)
  {
    this.scene = scene;
  }

  @Override
  public void a(org.andengine.b.b.b.b timer)
  {
    if (this.scene.autoScrolling) {
      this.scene.snapToNearestLevel();
    }
  }
}
