/*
 * Sprite subclass that TargetFollower builds with the spaceship texture; its a_ override calls d
 * on the GL state, then hands over to the superclass's a_.
 */
package com.lorrovel.mobile.traveler208.entity;

import org.andengine.c.d.a_2;

class FollowerSprite extends a_2 {
	
	final TargetFollower owner;
	
	FollowerSprite(TargetFollower owner, float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pSpriteVertexBufferObject) {
		super(pX, pY, pTextureRegion, pSpriteVertexBufferObject);
		this.owner = owner;
	}

	@Override
	protected void a_(org.andengine.opengl.util.g pGLState, org.andengine.b.a.a_2 pCamera) {
		pGLState.d();
		
		super.a_(pGLState,pCamera);
	}

}
