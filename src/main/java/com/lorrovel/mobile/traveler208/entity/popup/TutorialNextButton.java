/*
 * Next button for TutorialPopup, with the same event handling as the skip button, except that e()
 * of 1 calls nextPage instead of finish. When nextPage reaches the last page it calls a(false) on
 * this button and a(true) on okButton.
 */
package com.lorrovel.mobile.traveler208.entity.popup;

import org.andengine.c.d.a_2;

class TutorialNextButton extends a_2 {

	final TutorialPopup popup;
	
	TutorialNextButton(TutorialPopup popup,float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		
		this.popup = popup;
	}

	@Override
	public boolean a(org.andengine.d.b.a_2 event,float x,float y) {
		boolean consume = true;
		
		if(event.e() == 1) {
			popup.closeButton.c(0);
			popup.nextButton.c(0);
			popup.okButton.c(0);
			
			popup.nextPage();
		}
		else if(event.e() == 0) {
			c(1);
			consume = false;
		}
		else consume = false;
		
		return consume;
	}
}
