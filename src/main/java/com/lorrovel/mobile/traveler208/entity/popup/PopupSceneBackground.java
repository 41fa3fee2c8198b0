/*
 * Overlay sprite built by Popup.showInScene for scene-hosted dialogs; like the HUD overlay, its a_
 * override calls d on the GL state before delegating to the superclass.
 */
package com.lorrovel.mobile.traveler208.entity.popup;

import org.andengine.b.a.a_2;

class PopupSceneBackground extends org.andengine.c.d.e {
	
	final Popup popup;

	PopupSceneBackground(Popup popup, float pX, float pY,
			org.andengine.opengl.c.c.b pTextureRegion,
			org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.popup = popup;
	}
	
	@Override
	protected void a_(org.andengine.opengl.util.g pGLState, a_2 pCamera) {
		pGLState.d();
		
		super.a_(pGLState,pCamera);
	}

}
