package com.lorrovel.mobile.traveler208.entity.popup;

/**
 * Posted by Popup.hideAsync; it branches on layerName the same way show does.
 */
class PopupShowTask implements Runnable {
	
	final Popup popup;
	
	PopupShowTask(Popup popup) {
		this.popup = popup;
	}

	@Override
	public void run() {
		if(popup.layerName.equals("scene")) {
			popup.scene.c(popup.background);
			popup.scene.c(popup.foreground);
		}
		else {
			// Only the HUD path passes the foreground to b(...) before the c(...) calls.
			popup.hud.getScene().b((org.andengine.c.b.d) popup.foreground);
			popup.hud.getScene().c(popup.background);
			popup.hud.getScene().c(popup.foreground);
		}
		
	}
}
