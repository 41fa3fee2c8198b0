/*
 * GooglePlayPopup button that opens one fixed leaderboard through Leaderboards.showLeaderboardById
 * when e() is 1. Its e() 0 branch is empty, and it returns false for every event.
 */
package com.lorrovel.mobile.traveler208.entity.popup;

import com.lorrovel.mobile.traveler208.manager.Leaderboards;

class LinkButtonC extends org.andengine.c.d.e {

	final GooglePlayPopup scene;

	LinkButtonC(GooglePlayPopup scene, float pX, float pY,
			org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
	}

	@Override
	public boolean a(org.andengine.d.b.a_2 pTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pTouchEvent.e() == 1) {
			// The id string passed here is the only difference between this button and LinkButtonA
			// and LinkButtonB.
			Leaderboards.showLeaderboardById("YOUR_LEADERBOARD_ID_3");
		} else if (pTouchEvent.e() == 0) {

		}
		return false;
	}

}
