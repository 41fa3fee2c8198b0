/*
 * Score-dialog button that, when the touch event's e() is 1, calls c(0) on all four dialog buttons
 * and sends the dialog's score with a world name chosen from the current level. When e() is 0 it
 * only calls c(1) on itself. Only the e() 1 case returns true.
 */
package com.lorrovel.mobile.traveler208.entity.popup;

import org.andengine.c.d.a_2;

import com.lorrovel.mobile.traveler208.manager.AwardSender;
import com.lorrovel.mobile.traveler208.manager.SceneManager;

class AwardButton extends a_2 {

	final ScoreDialog dialog;

	AwardButton(ScoreDialog dialog, float pX, float pY,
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
			consumed = true;
			
			int levelId = SceneManager.getCurrentLevel();
			// Fallback name for any level id other than 0, 1 or 2, so level 3 sends "Alpha".
			String worldName = "Alpha";
			
			switch(levelId){
			case 0:
				worldName = "Earth";
				break;
			case 1:
				worldName = "Lava";
				break;
			case 2:
				worldName = "Space";
				break;
			}
			
			// The third argument is built from worldName and then the score, each followed by a
			// slash, so Lava with score 1500 ends in Lava/1500/.
			AwardSender.sendAward(dialog.score, worldName, "http://awards.example/award/"+worldName+"/"+String.valueOf(dialog.score)+"/");

		} else if (pTouchEvent.e() == 0) {
			this.c(1);
		}
		return consumed;
	}

}
