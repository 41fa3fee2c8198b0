/*
 * Timer listener that calls panel.update on each tick; startTimers creates its timer with a 0.025
 * second interval.
 */
package com.lorrovel.mobile.traveler208.levelselect;

class PanelTickListener implements org.andengine.b.b.b.a {
   final GameScene scene;

   PanelTickListener(GameScene scene) {
      this.scene = scene;
   }

   @Override
   public void a(org.andengine.b.b.b.b timer) {
      this.scene.panel.update();
   }
}
