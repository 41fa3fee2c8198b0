/*
 * Builds a scene-hosted dialog of seven buttons over the Popup overlay and dialog texture. The
 * constructor loads leaderboard textures, lets showInScene set the centre and scene mode, places
 * each button from that centre, passes the three main buttons to activity.a and runs show, which
 * adds all seven. disable/enableButtons and registerButtons act on the three main buttons;
 * hide/showButtons and attachButtons act on the three link buttons and nextLevelButton. Several
 * methods post named tasks to the Android UI thread instead of acting directly.
 */
package com.lorrovel.mobile.traveler208.entity.popup;

import com.lorrovel.mobile.traveler208.levelselect.MainMenuScene;
import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.TextureBank;

import org.andengine.c.d.a_2;

public class GooglePlayPopup extends Popup {
	
	protected final int buttonWidth = 480;
	protected final int buttonHeight = 548;
	
	protected String storeName = "google_play";
	
	protected Runnable onClose;
	
	int state = 0;
	
	a_2 actionButton;
	a_2 exitButton;
	a_2 replayButton;
	
	org.andengine.c.d.e linkButtonA;
	org.andengine.c.d.e linkButtonB;
	org.andengine.c.d.e linkButtonC;
	
	a_2 nextLevelButton;
	
	MainMenuScene activity;
	
	public GooglePlayPopup(MainMenuScene activity,Runnable onClose) {
		TextureBank.getInstance().loadLeaderboards();
		
		// Must come before the button positions below, since it sets centerX and centerY; it also
		// sets layerName to scene, which Popup.show branches on.
		showInScene(activity, storeName, buttonWidth, buttonHeight);
		
		// Assigned before registerButtons and show, which both call methods on this field.
		this.activity = activity;
		
		float buttonX = centerX - 110;
		float leaderboardsY = centerY - 200;
		float menuY = centerY + 55;
		
		// Textures do not follow the field names: this button gets the go-back-to-menu art,
		// exitButton the achievements art, replayButton the leaderboards art, and nextLevelButton
		// shares this position.
		actionButton = new ActionButton(this,buttonX,leaderboardsY,TextureBank.getGoBackToMenu(),SceneManager.getVertexBufferObjectManager(),this);
		
		exitButton = new ExitButton(this,centerX + 110,menuY,TextureBank.getAchievements(),SceneManager.getVertexBufferObjectManager());
		
		replayButton = new ReplayButton(this,centerX - 110,menuY,TextureBank.getLeaderboards(),SceneManager.getVertexBufferObjectManager());
		
		linkButtonA = new LinkButtonA(this,centerX,centerY + 64 + 50,TextureBank.getEarthLeaderboard(),SceneManager.getVertexBufferObjectManager());
		// The link buttons and nextLevelButton start with a(false); showButtons and hideButtons
		// switch that group together.
		linkButtonA.a(false);
		
		linkButtonB = new LinkButtonB(this,centerX,centerY + 50,TextureBank.getLavaLeaderboard(),SceneManager.getVertexBufferObjectManager());
		linkButtonB.a(false);
		
		linkButtonC = new LinkButtonC(this,centerX,centerY - 64 + 50,TextureBank.getSpaceLeaderboard(),SceneManager.getVertexBufferObjectManager());
		linkButtonC.a(false);

		nextLevelButton = new NextLevelButton(this,buttonX,leaderboardsY,TextureBank.getCloseDialog(),SceneManager.getVertexBufferObjectManager());
		nextLevelButton.a(false);
		
		this.onClose = onClose;
		
		registerButtons();
		
		show();
	}
	
	public void showOnUiThread() {
		SceneManager.activity.runOnUiThread(new ShowDialogTask(this));
	}

	public void hideOnUiThread() {
		SceneManager.activity.runOnUiThread(new HideDialogTask(this));
	}
	
	public void disableButtons() {
		actionButton.a(false);
		exitButton.a(false);
		replayButton.a(false);
	}
	
	public void enableButtons() {
		actionButton.a(true);
		exitButton.a(true);
		replayButton.a(true);
	}
	
	public void hideButtons() {
		linkButtonA.a(false);
		linkButtonB.a(false);
		linkButtonC.a(false);
		
		nextLevelButton.a(false);
	}
	
	public void showButtons() {
		linkButtonA.a(true);
		linkButtonB.a(true);
		linkButtonC.a(true);
		
		nextLevelButton.a(true);
	}
	
	public void attachButtons() {
		activity.a((org.andengine.c.b.d) linkButtonA);
		activity.a((org.andengine.c.b.d) linkButtonB);
		activity.a((org.andengine.c.b.d) linkButtonC);
		
		activity.a((org.andengine.c.b.d) nextLevelButton);
	}
	
	public void unregisterLeaderboardButtonsOnUiThread() {
		SceneManager.activity.runOnUiThread(new RemoveMainSpritesTask(this));
	}

	public void registerButtons() {
		activity.a((org.andengine.c.b.d) actionButton);
		activity.a((org.andengine.c.b.d) exitButton);
		activity.a((org.andengine.c.b.d) replayButton);
	}
	
	public void unregisterMainButtonsOnUiThread() {
		SceneManager.activity.runOnUiThread(new RemoveSideSpritesTask(this));
	}
	
	public void close() {
		// state 0 takes this class's hideAsync (RunOuterActionTask); any other value takes
		// HideDialogTask.
		if(state == 0) hideAsync();
		else hideOnUiThread();
	}
	
	@Override
	public void show() {
		super.show();
		
		activity.b(actionButton);
		activity.b(exitButton);
		activity.b(replayButton);
		
		activity.b(linkButtonA);
		activity.b(linkButtonB);
		activity.b(linkButtonC);
		
		activity.b(nextLevelButton);
	}
	
	@Override
	public void hideAsync() {
		// Replaces Popup.hideAsync entirely, so no PopupShowTask is posted for this dialog.
		SceneManager.activity.runOnUiThread(new RunOuterActionTask(this));
	}
}
