/*
 * Button that ScoreDialog.showAward adds for a newly unlocked world. When e() is 0 it asks
 * SceneManager to show the level given by awardId and returns true. Every other event returns
 * false and does nothing.
 */
package com.lorrovel.mobile.traveler208.entity.popup;

import com.lorrovel.mobile.traveler208.manager.SceneManager;

class ContinueButton extends org.andengine.c.d.e {

	final ScoreDialog dialog;
	/**
	 * The value stage.findNext() returned; showAward builds this button only when that value is
	 * non-null.
	 */
	final Integer awardId;

	ContinueButton(ScoreDialog dialog, float pX, float pY,
			org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, Integer awardId) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.dialog = dialog;
		this.awardId = awardId;
	}

	@Override
	public boolean a(org.andengine.d.b.a_2 pTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		boolean consumed = false;
		if (pTouchEvent.e() == 0) {
			SceneManager.showLevel(awardId);
			
			consumed=true;
		}
		return consumed;
	}

}
