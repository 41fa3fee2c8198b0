/*
 * Button that ScoreDialog creates only when billing.isPremium() is false. When e() is 0 it calls
 * SceneManager.billing.purchaseRemoveAds() and returns true. Every other event returns false and
 * does nothing.
 */
package com.lorrovel.mobile.traveler208.entity.popup;

import com.lorrovel.mobile.traveler208.manager.SceneManager;

class MusicToggleButton extends org.andengine.c.d.e {

	final ScoreDialog dialog;

	MusicToggleButton(ScoreDialog dialog, float pX, float pY,
			org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.dialog = dialog;
	}

	@Override
	public boolean a(org.andengine.d.b.a_2 pTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean consumed = false;
		if (pTouchEvent.e() == 0) {
			SceneManager.billing.purchaseRemoveAds();
			
			consumed=true;
		}
		return consumed;
	}

}
