package com.lorrovel.mobile.traveler208.entity.popup;

import org.andengine.c.d.a_2;

class ActionButton extends a_2 {

	final GooglePlayPopup scene;
	final GooglePlayPopup callback;

	ActionButton(GooglePlayPopup scene, float pX, float pY,
			org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager,
			final GooglePlayPopup callback) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.scene = scene;
		this.callback = callback;
	}

	/**
	 * Calls c(0) then callback.close() when e() is 1, and c(1) when e() is 0; returns
	 * false for every event.
	 */
	@Override
	public boolean a(org.andengine.d.b.a_2 pTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		if (pTouchEvent.e() == 1) {
			this.c(0); // setCurrentTileIndex(0);
			callback.close();
		} else if (pTouchEvent.e() == 0) {
			this.c(1);
		}
		return false;
	}
}
