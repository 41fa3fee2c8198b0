/*
 * Supplies the shared show and hide steps for dialogs. A subclass first calls showOnHud or
 * showInScene to set centre, size, layer and both sprites, then show to add them; hideAsync posts
 * a PopupShowTask to the UI thread, which calls c on both sprites in the same layer.
 */
package com.lorrovel.mobile.traveler208.entity.popup;

import com.lorrovel.mobile.traveler208.level.HudScene;
import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.TextureBank;

/**
 * Base dialog made of an overlay sprite and a dialog-texture sprite. It lives on the HUD
 * (layerName "hud") or in a scene ("scene"); show and PopupShowTask branch on layerName.
 */
public abstract class Popup {
	
	protected HudScene hud;
	
	protected org.andengine.c.b.e scene;
	
	protected float centerX;
	protected float centerY;
	
	protected float width;
	protected float height;
	
	protected org.andengine.c.d.e background;
	protected org.andengine.c.d.e foreground;
	
	protected String layerName = "hud";
	
	/**
	 * -1 means use the screen centre; only showOnHud reads these.
	 */
	protected float fixedX = -1;
	protected float fixedY = -1;
	
	public void showOnHud(HudScene hud,String background,int width,int height) {
		centerX = SceneManager.baseWidth/2;
		centerY = SceneManager.baseHeight/2;
		
		if(fixedX != -1) centerX = fixedX;
		if(fixedY != -1) centerY = fixedY;
		
		this.width = width;
		this.height = height;
		
		this.hud = hud;
		
		this.background = new PopupBackground(this,centerX,centerY,TextureBank.getOverlay(),SceneManager.getVertexBufferObjectManager());
		
		// background here is the String parameter, which shadows the field; the field itself was
		// just given the overlay sprite.
		org.andengine.opengl.c.c.b tex = TextureBank.createDialogTexture(width,height,background);
		
		foreground = new PopupTouchableBackground(this,centerX,centerY,tex,SceneManager.getVertexBufferObjectManager());
		// Only the HUD path passes foreground to the scene's a; PopupShowTask passes it to b on
		// the way out.
		hud.getScene().a((org.andengine.c.b.d) foreground);
	}
	
	public void showInScene(org.andengine.c.b.e scene,String dialog,int width,int height) {
		centerX = SceneManager.baseWidth/2;
		centerY = SceneManager.baseHeight/2;

		layerName = "scene";
		this.scene = scene;
		
		this.background = new PopupSceneBackground(this,centerX,centerY,TextureBank.getOverlay(),SceneManager.getVertexBufferObjectManager());
		
		org.andengine.opengl.c.c.b tex = TextureBank.createDialogTexture(width, height,dialog);
		
		this.foreground = new PopupSceneTouchableBackground(this,centerX,centerY,tex,SceneManager.getVertexBufferObjectManager());
	}
	
	public void hideAsync() {
		SceneManager.activity.runOnUiThread(new PopupShowTask(this));
	}
	
	public void show() {
		if(layerName.equals("scene")) {
			this.scene.b(background);
			scene.b(foreground);
		}
		else {
			hud.getScene().b(background);
			hud.getScene().b(foreground);
			// The HUD path also registers this popup through setPopup.
			hud.setPopup(this);
		}
		
		// These values, and 104 and 105 in TutorialPopup.show, all go to the same b method, rising
		// from overlay to buttons.
		background.b(99);
		foreground.b(100);
	}
	
	public boolean handleTouch(org.andengine.d.b.a_2 event) {
		// Returning true applies to every touch on the dialog texture; TutorialPopup overrides
		// this to return false.
		return true;
	}
}
