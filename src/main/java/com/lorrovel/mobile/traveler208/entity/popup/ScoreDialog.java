/*
 * End-of-level score popup shown on a HudScene. The constructor places four tiled buttons in a
 * two-by-two grid, an optional button above the dialog, and three right-aligned texts for stars,
 * distance and score. It then calls show() and submits the score if the player is signed in. The
 * buttons share package fields so that each one can call c(0) on the others. showAward may add one
 * more button later, and hideAsync unloads the font and detaches the children that were added.
 */
package com.lorrovel.mobile.traveler208.entity.popup;

import android.graphics.Color;

import org.andengine.c.d.a_2;
import org.andengine.c.e.b_2;

import com.lorrovel.mobile.traveler208.level.HudScene;
import com.lorrovel.mobile.traveler208.level.Stage;
import com.lorrovel.mobile.traveler208.level.score.ScoreRecord;
import com.lorrovel.mobile.traveler208.manager.SignInManager;
import com.lorrovel.mobile.traveler208.manager.Leaderboards;
import com.lorrovel.mobile.traveler208.manager.TextureBank;
import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.SettingsStore;

public class ScoreDialog extends Popup {

	/**
	 * Size passed to showOnHud; the height is 480 plus 118, which is 598.
	 */
	protected final int dialogWidth = 480;
	protected final int dialogHeight = 480 + 118;
	protected String dialogName = "score_dialog";
	
	private org.andengine.c.d.e musicButton = null;	
	private org.andengine.c.d.e awardPopup = null;
	private boolean adShown = false;
	
	/**
	 * Set once from record.getTotal(). AwardButton reads it to send the award, and showAward
	 * compares it with the unlock score.
	 */
	Integer score;

	a_2 restartButton;
	a_2 awardButton;
	a_2 homeButton;
	a_2 shareButton;

	private org.andengine.opengl.a.a_2 font;
	private b_2 topText;
	private b_2 middleText;
	private b_2 scoreText;

	public ScoreDialog(HudScene hud, ScoreRecord record) {
		super();

		// Set before showOnHud. The centerX, centerY and height values used for every position
		// below are read only after that call.
		this.fixedY = SceneManager.baseHeight / 2 + 25;

		this.showOnHud(hud, dialogName, dialogWidth, dialogHeight);

		// The two columns are 220 apart, so a centerX of 240 puts the left buttons at x 130 and
		// the right buttons at x 350.
		float numberX = centerX - 110f;

		float secondColumnX = centerX + 110f;

		// Lower row y. The upper row is 100 higher, at bottom + 200 * 0.5, so a centerY of 400
		// gives rows at 175 and 275.
		float bottom = centerY - 225f;

		score = record.getTotal();
		String scoreString = score.toString();

		restartButton = new RestartButton(this, numberX,
				bottom + 200f * 0.5f,
				TextureBank.getViewLeaderboardDialog(),
				SceneManager.getVertexBufferObjectManager());

		awardButton = new AwardButton(this, secondColumnX, bottom + 200f * 0.5f,
				TextureBank.getShareScoreDialog(),
				SceneManager.getVertexBufferObjectManager());

		homeButton = new HomeButton(this, numberX, bottom,
				TextureBank.getReviveDialog(),
				SceneManager.getVertexBufferObjectManager());

		shareButton = new ShareButton(this, secondColumnX, bottom,
				TextureBank.getGoBackToMenu(),
				SceneManager.getVertexBufferObjectManager());

		// This button exists only for non-premium users, which is why every later use checks
		// musicButton for null.
		if (!SceneManager.billing.isPremium()) {
			
			// Placed 39 units (64 minus 25) above the dialog's top edge at centerY + height / 2.
			musicButton = new MusicToggleButton(
					this,
					centerX,
					centerY + height / 2f + 64f - 25f,
					TextureBank.getRemoveAdsScore(),
					SceneManager.getVertexBufferObjectManager());
		}
		
		// hideAsync detaches these children again; restartButton is added separately below.
		hud.getScene().a((org.andengine.c.b.d) shareButton);
		hud.getScene().a((org.andengine.c.b.d) homeButton);
		hud.getScene().a((org.andengine.c.b.d) awardButton);
		
		if(musicButton!=null){
			hud.getScene().a((org.andengine.c.b.d) musicButton);
		}
		
		// adShown records whether restartButton was attached, so hideAsync detaches it only once
		// even if isSignedIn() changes later.
		if (SignInManager.isSignedIn()) {
			adShown = true;
			hud.getScene().a((org.andengine.c.b.d) restartButton);
		}

		org.andengine.opengl.a.b.a("font/");
		// Loaded for each dialog and unloaded in hideAsync.
		font = org.andengine.opengl.a.b.a(SceneManager.getFontManager(),
				SceneManager.getTextureManager(),
				256, 256, SceneManager.activity.getAssets(),
				"digital_tech.otf", 32f, true, Color.rgb(102, 0, 0));
		font.d();

		// The three texts start at x centerX + 138, right-aligned, at y values centerY + 148, + 65
		// and - 15. Their x is set again after show().
		topText = new b_2(centerX + 138f, centerY + 123f + 25f, font,
				record.getStars().toString(),
				new org.andengine.c.e.c(org.andengine.f.a.a.a.RIGHT),
				SceneManager.getVertexBufferObjectManager());

		middleText = new b_2(centerX + 138f, centerY + 40f + 25f, font,
				record.getDistance().toString(),
				new org.andengine.c.e.c(org.andengine.f.a.a.a.RIGHT),
				SceneManager.getVertexBufferObjectManager());

		scoreText = new b_2(centerX + 138f, centerY - 40f + 25f, font,
				scoreString,
				new org.andengine.c.e.c(org.andengine.f.a.a.a.RIGHT),
				SceneManager.getVertexBufferObjectManager());

		// Must run after the three texts are created, because show() uses them.
		this.show();

		// Each x becomes centerX + baseWidth / 2 - 50 - r() / 2, so a text with a larger r() value
		// is placed further left.
		topText.b(centerX - topText.r() / 2f
				+ SceneManager.baseWidth / 2 - 50f);
		middleText.b(centerX - middleText.r()
				/ 2f + SceneManager.baseWidth / 2 - 50f);
		scoreText.b(centerX - scoreText.r() / 2f
				+ SceneManager.baseWidth / 2 - 50f);

		// The score is submitted only when isSignedIn() is true at this point.
		if(SignInManager.isSignedIn()){
			Leaderboards.submitScore(SceneManager.getCurrentLevel(),
					score);
		}
		
	}

	/**
	 * Unlocks the stage's world when score is at least stage.getUnlockScore(); the popup is added only
	 * if findNext() returns non-null.
	 */
	public void showAward(Stage stage) {
		// A score equal to the unlock score counts: 1000 against an unlock score of 1000 unlocks
		// the world type.
		if(score>=stage.getUnlockScore()){
			SettingsStore.unlockWorld(stage.getType());
			
			// The world is unlocked even when this value is null; only the popup depends on it.
			Integer awardId = stage.findNext();
			if(awardId!=null){
				awardPopup = new ContinueButton(
						this, centerX,
						centerY - height / 2f - 64f,
						TextureBank.getNewWorldUnlocked(),
						SceneManager.getVertexBufferObjectManager(), awardId);
				hud.getScene().a((org.andengine.c.b.d) awardPopup);
				hud.getScene().b(awardPopup);
			}
		}
	}
	
	@Override
	public void show(){
		// Called at the end of the constructor. It passes each child to hud.getScene().b, and
		// passes restartButton only when isSignedIn() is true.
		super.show();
		hud.getScene().b(homeButton);
		hud.getScene().b(shareButton);
		
		hud.getScene().b(awardButton);
		
		if(musicButton!=null){
			hud.getScene().b(musicButton);
		}
		
		if (SignInManager.isSignedIn()) {
			hud.getScene().b(restartButton);
		}
		
		hud.getScene().b(topText);
		hud.getScene().b(middleText);
		hud.getScene().b(scoreText);
		
		// restartButton gets b(105) whether or not it was attached, while musicButton gets it only
		// behind its null check.
		homeButton.b(105);
		shareButton.b(105);
		awardButton.b(105);
		
		restartButton.b(105); 
		
		topText.b(105);
		middleText.b(105);
		if(musicButton!=null)
			musicButton.b(105);
	}

	@Override
	public void hideAsync(){
		// super.hideAsync() runs first, then the font is unloaded, then the children are detached.
		// awardPopup is null unless showAward built it.
		super.hideAsync();
		font.unload();
		
		hud.getScene().b((org.andengine.c.b.d) homeButton);
		hud.getScene().b((org.andengine.c.b.d) shareButton);
		hud.getScene().b((org.andengine.c.b.d) awardButton);
		
		if(musicButton!=null){
			hud.getScene().b((org.andengine.c.b.d) musicButton);
		}
		
		if(awardPopup!=null)
			hud.getScene().b((org.andengine.c.b.d) awardPopup);
		
		// Reset to false so that a second hideAsync does not detach restartButton again.
		if (adShown) {
			adShown = false;
			hud.getScene().b((org.andengine.c.b.d) restartButton);
		}
	}
	
	@Override
	public boolean handleTouch(org.andengine.d.b.a_2 pSceneTouchEvent) {
		// When e() is 1 anywhere on the dialog, all four buttons get c(0). Returning false leaves
		// the event unconsumed.
		if (pSceneTouchEvent.e() == 1) {
			homeButton.c(0);
			shareButton.c(0);
			
			restartButton.c(0);
			
			awardButton.c(0);

		}
		return false;
	}
}
