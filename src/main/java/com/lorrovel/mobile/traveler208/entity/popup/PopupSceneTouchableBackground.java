/*
 * Dialog-texture sprite built by Popup.showInScene; its a(event, x, y) returns whatever
 * popup.handleTouch returns, so the Popup subclass decides the result, and its a_ override calls d
 * on the GL state first.
 */
package com.lorrovel.mobile.traveler208.entity.popup;

import org.andengine.d.b.a_2;

class PopupSceneTouchableBackground extends org.andengine.c.d.e {
	
	final Popup popup;
	
	PopupSceneTouchableBackground(Popup popup, float pX, float pY,
			org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.popup = popup;
	}

	@Override
	public boolean a(a_2 event,float x,float y) {
		return popup.handleTouch(event);
	}
	
	@Override
	protected void a_(org.andengine.opengl.util.g pGLState, org.andengine.b.a.a_2 pCamera) {
		pGLState.d();
		
		super.a_(pGLState,pCamera);
	}

}
