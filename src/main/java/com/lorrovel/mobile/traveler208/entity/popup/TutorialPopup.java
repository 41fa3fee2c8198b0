/*
 * Shows a two-page tutorial on the HUD with skip, next and play buttons, and records that it was
 * viewed once it ends. The constructor sets up the dialog through showOnHud, builds the buttons
 * and one sprite per page, passes the buttons to the HUD scene's a and runs show. Button presses
 * drive nextPage and finish; finish marks the tutorial viewed, runs hideAsync and then the
 * onFinished callback.
 */
package com.lorrovel.mobile.traveler208.entity.popup;

import com.lorrovel.mobile.traveler208.level.HudScene;
import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.SettingsStore;
import com.lorrovel.mobile.traveler208.manager.TextureBank;

import org.andengine.c.d.a_2;

public class TutorialPopup extends Popup{
	
	protected String tutorialKey = "tutorial";

	private int pageIndex = 0;
	private String[] pageNames = {
			"tutorial_page1.png",
			"tutorial_page2.png"
	};
	
	private org.andengine.c.d.e[] pageSprites = new org.andengine.c.d.e[pageNames.length];
	
	a_2 closeButton;
	a_2 nextButton;
	a_2 okButton;
	
	private Runnable onFinished;
	
	public TutorialPopup(HudScene hud,Runnable onFinished) {
		// Must come first: it sets centerX and centerY, which every position below uses.
		showOnHud(hud,tutorialKey,480,646);
		
		this.onFinished = onFinished;
		
		float closeX = centerX - 110;
		float buttonX = centerX + 110;
		
		float buttonY = centerY - 250;
		
		org.andengine.opengl.c.c.c tex;
		
		tex = TextureBank.createSkipButton();
		closeButton = new TutorialCloseButton(this,closeX,buttonY,tex,SceneManager.getVertexBufferObjectManager());
		
		tex = TextureBank.getNextDialog();
		nextButton = new TutorialNextButton(this,buttonX,buttonY,tex,SceneManager.getVertexBufferObjectManager());
		
		tex = TextureBank.createPlayDialog();
		// okButton sits exactly on nextButton and starts with a(false); nextPage switches between
		// the two on the last page.
		okButton = new TutorialOkButton(this,buttonX,buttonY,tex,SceneManager.getVertexBufferObjectManager());
		
		okButton.a(false);
		
		for(int i = 0;i < pageNames.length;i++) {
			String name = pageNames[i];
			
			org.andengine.opengl.c.c.b page = TextureBank.createDialogBackground(name);
			
			pageSprites[i] = new org.andengine.c.d.e(centerX,centerY,page,SceneManager.getVertexBufferObjectManager());
			// Only page 0 is left without a(false).
			if(i > 0) pageSprites[i].a(false);
		}
		
		hud.getScene().a((org.andengine.c.b.d) closeButton);
		hud.getScene().a((org.andengine.c.b.d) nextButton);
		hud.getScene().a((org.andengine.c.b.d) okButton);
		
		show();
	}
	
	public void nextPage() {
		// Example with two pages: the first call moves pageIndex to 1, the last page, and switches
		// the buttons; any further call finishes.
		if(pageIndex == pageNames.length -1) finish();
		else {
			pageIndex++;
		
			for(int i = 0;i < pageNames.length;i++) {
				if(i != pageIndex) pageSprites[i].a(false);
				else pageSprites[i].a(true);
			}
			
			if(pageIndex == pageNames.length-1) {
				nextButton.a(false);
				okButton.a(true);
				closeButton.a(false);
			}
		}
	}
	
	public void finish() {
		SettingsStore.setTutorialViewed(true);
		hideAsync();
		// Runs without a null check, so the constructor's onFinished must be non-null.
		onFinished.run();
	}
	
	@Override
	public void show() {
		super.show();
		
		for(int i = 0;i < pageSprites.length;i++) {
			hud.getScene().b(pageSprites[i]);
			pageSprites[i].b(104);
		}
		
		hud.getScene().b(closeButton);
		hud.getScene().b(nextButton);
		hud.getScene().b(okButton);
		
		closeButton.b(105);
		nextButton.b(105);
		okButton.b(105);
	}
	
	@Override
	public void hideAsync() {
		for(int i = 0;i < pageSprites.length;i++) {
			hud.getScene().c(pageSprites[i]);
		}
		
		hud.getScene().c(closeButton);
		hud.getScene().c(nextButton);
		hud.getScene().c(okButton);
		
		// Mirrors the constructor's a calls. These steps run on the calling thread;
		// super.hideAsync then posts PopupShowTask for the overlay and dialog sprites.
		hud.getScene().b((org.andengine.c.b.d) closeButton);
		hud.getScene().b((org.andengine.c.b.d) nextButton);
		hud.getScene().b((org.andengine.c.b.d) okButton);
		
		super.hideAsync();
	}
	
	@Override
	public boolean handleTouch(org.andengine.d.b.a_2 event) {
		if(event.e() == 1) {
			closeButton.c(0);
			nextButton.c(0);
			okButton.c(0);
		}
		return false;
	}
}
