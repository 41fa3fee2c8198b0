/*
 * Holds the common state for game objects: one sprite, a centre point and a size, with bounds
 * derived from them. getLeft subtracts half of getSize from x and getTop adds half of getHeight to
 * y, so a subclass that overrides those two changes every derived bound. Positions reach the
 * sprite only through updatePosition, which setPosition calls.
 */
package com.lorrovel.mobile.traveler208.entity;

import com.lorrovel.mobile.traveler208.levelselect.GameScene;

abstract public class SpriteBase {

    protected org.andengine.c.d.a_2 sprite;
    protected float x = 0.0f;
    protected float y = 0.0f;
    /**
     * Player's hop scale; 200 is the start value until computeArc or setMode changes it.
     */
    protected float scale = 200f;
    /**
     * This is the default for both getHeight and getSize, so a subclass that overrides neither is
     * a 128-unit square.
     */
    protected float height = 128f;
    protected int layer = 5;

    protected boolean removed = false;


    public float getLeft() {
        return this.getX() - getSize() / 2f;
    }

    public float getTop() {
        return this.getY() + this.getHeight() / 2f;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
        this.updatePosition();
    }

    /**
     * Does nothing until a subclass assigns sprite.
     */
    public void updatePosition() {
    	if(this.sprite != null) {
    		this.sprite.c(this.x, this.y);
    	}
    }

    public float getHeight() {
        return this.height;
    }

    public float getSize() {
        return this.height;
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    /**
     * Needs sprite to be set; removed stays true afterwards.
     */
    public void remove() {
        this.removed = true;
        this.sprite.w();
    }

    public boolean isRemoved() {
        return removed;
    }

    public void attachTo(org.andengine.c.b.e entity) {
        entity.b(this.sprite);
        this.sprite.b(layer);
    }

    /**
     * Works like attachTo and also calls the scene's onResume.
     */
    public void attachToScene(GameScene scene) {
        scene.b(this.sprite);
        this.sprite.b(layer);
        scene.onResume();
    }

    public void setVisible(boolean visible) {
        this.sprite.a(visible);
    }

}
