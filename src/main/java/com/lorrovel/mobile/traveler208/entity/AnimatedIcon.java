/*
 * Plays a one-shot splash animation at a point and then runs a caller's Runnable: playThen hands
 * sprite.a five 100 ms frames and an AnimatedIconListener, whose chain through
 * AnimatedIconFinishTask runs that Runnable.
 */
package com.lorrovel.mobile.traveler208.entity;

import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.TextureBank;

import org.andengine.c.d.a_2;

public class AnimatedIcon extends SpriteBase {
	
	protected int frameCount = 4;
	
	public AnimatedIcon(float x,float y,int type) {
		this.x = x;
		this.y = y;
		
		org.andengine.opengl.c.c.f tex;
		// Type 1 selects the lava splash; any other value falls back to the water splash.
		if(type == 1) tex = TextureBank.getLavaSplash();
		else tex = TextureBank.getWaterSplash();
		
		sprite = new a_2(x,y,tex,SceneManager.getVertexBufferObjectManager());
	}
	
	public void playThen(Runnable r) {
		long frameDuration[] = {
			100,
			100,
			100,
			100,
			100,
		};
		
		int[] seq = {0,1,2,3,4};
		sprite.a(frameDuration, seq,false,new AnimatedIconListener(this,r));
	}
	
}
