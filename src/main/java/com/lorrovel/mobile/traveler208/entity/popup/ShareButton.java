/*
 * Score-dialog button that, when e() is 1, calls c(0) on all four dialog buttons and returns to
 * the main menu through SceneManager.showMainMenu(). When e() is 0 it calls c(1) on itself.
 */
package com.lorrovel.mobile.traveler208.entity.popup;

import org.andengine.c.d.a_2;

import com.lorrovel.mobile.traveler208.manager.SceneManager;

class ShareButton extends a_2 {

	final ScoreDialog dialog;

	ShareButton(ScoreDialog dialog, float pX, float pY,
			org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.dialog = dialog;
	}

	@Override
	public boolean a(org.andengine.d.b.a_2 pTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Like HomeButton, returns true only for e() 1, but calls SceneManager.showMainMenu() instead
		// of reloading a level.
		boolean consumed = true;
		if (pTouchEvent.e() == 1) {

			dialog.homeButton.c(0);
			dialog.shareButton.c(0);
			dialog.restartButton.c(0);
			dialog.awardButton.c(0);
			// The four c(0) calls come first, so every tile is reset before the scene changes.
			SceneManager.showMainMenu();
		} else {
			if (pTouchEvent.e() == 0) {
				this.c(1);
			}
			consumed = false;
		}
		return consumed;
	}
}
