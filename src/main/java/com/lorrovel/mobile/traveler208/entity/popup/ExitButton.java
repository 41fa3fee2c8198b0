/*
 * GooglePlayPopup button that, when e() is 1, calls c(0) and opens the achievements screen through
 * Achievements.showAchievements(). When e() is 0 it only calls c(1). It returns false for every
 * event.
 */
package com.lorrovel.mobile.traveler208.entity.popup;

import org.andengine.c.d.a_2;

import com.lorrovel.mobile.traveler208.manager.Achievements;

class ExitButton extends a_2 {

	final GooglePlayPopup scene;

	ExitButton(GooglePlayPopup scene, float pX, float pY,
			org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean a(org.andengine.d.b.a_2 pTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if (pTouchEvent.e() == 1) {
			this.c(0); // setCurrentTileIndex(0);
			Achievements.showAchievements();
		} else if (pTouchEvent.e() == 0) {
			this.c(1);
		}
		return false;
	}

}
