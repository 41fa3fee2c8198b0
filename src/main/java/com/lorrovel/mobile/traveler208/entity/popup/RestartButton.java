/*
 * Score-dialog button that, when e() is 1, calls c(0) on all four dialog buttons, opens the
 * leaderboard for the current level and returns true. When e() is 0 it calls c(1) and returns
 * false. ScoreDialog attaches it only when SignInManager.isSignedIn() is true.
 */
package com.lorrovel.mobile.traveler208.entity.popup;

import org.andengine.c.d.a_2;

import com.lorrovel.mobile.traveler208.manager.Leaderboards;
import com.lorrovel.mobile.traveler208.manager.SceneManager;

class RestartButton extends a_2 {

	final ScoreDialog dialog;

	RestartButton(ScoreDialog dialog, float pX, float pY,
			org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.dialog = dialog;
	}

	@Override
	public boolean a(org.andengine.d.b.a_2 pTouchEvent, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		boolean consumed = false;
		if (pTouchEvent.e() == 1) {
			dialog.homeButton.c(0);
			dialog.shareButton.c(0);
			dialog.restartButton.c(0);
			dialog.awardButton.c(0);
			// Uses the same level id that the ScoreDialog constructor passes to
			// Leaderboards.submitScore.
			Leaderboards.showLeaderboard(SceneManager.getCurrentLevel());
			consumed = true;
		} else if (pTouchEvent.e() == 0) {
			this.c(1);
		} else {
			consumed = false;
		}
		return consumed;
	}

}
