/*
 * Builds a platform sprite whose size and collision data come from a PlatformType, with its
 * texture made from the shape's name and dimensions. getMinY and getMaxY scan the collision boxes
 * for the vertical extent measured from getTop, and getSpanY is the difference between them.
 */
package com.lorrovel.mobile.traveler208.entity;

import com.lorrovel.mobile.traveler208.level.PlatformType;
import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.TextureBank;

public class ShapeSprite extends SpriteBase {
	private PlatformType shape;
	protected int selectedIndex = -1;

	public ShapeSprite(PlatformType shape) {
		super();

		this.shape = shape;
		this.sprite = new org.andengine.c.d.a_2(0, 0, TextureBank.createPlatform(this.shape.getName(), shape.getWidth(), shape.getHeight()), SceneManager.getVertexBufferObjectManager());
	}
	
	public int[][] getCollisionBoxes() {
		return this.shape.getCollisionBoxes();
	}
	
	
	/**
	 * Width and height come from the platform shape's width and height, not from the texture.
	 */
	public float getSize() {
		return this.shape.getWidth();
	}

	public float getHeight() {
		return this.shape.getHeight();
	}

	public float getSpanY() {
		return this.getMaxY() - this.getMinY();
	}

	/**
	 * Each box contributes index 1 minus index 3 as its lowest edge, and scanning stops at the
	 * first null row. With boxes (y 40, height 10) and (y 20, height 30), the minimum is -10; with
	 * no boxes the result is getTop itself.
	 */
	public float getMinY() {
		float min = 0;
		boolean set = false;
		int[][] boxes = this.getCollisionBoxes();
		for (int i = 0; i < boxes.length; i++) {
			if(boxes[i] == null) {
				break;
			}
			float y1 = boxes[i][1] - boxes[i][3];
			if (!set || y1 < min) {
				set = true;
				min = y1;
			}
		}
		return this.getTop() + min;
	}

	/**
	 * The same scan keeps the largest index 1; the example boxes give 40, so getSpanY is 50.
	 */
	public float getMaxY() {
		float max = 0;
		boolean set = false;
		int[][] boxes = this.getCollisionBoxes();
		for (int i = 0; i < boxes.length; i++) {
			if(boxes[i] == null) {
				break;
			}
			float y1 = boxes[i][1];
			if (!set || y1 > max) {
				set = true;
				max = y1;
			}
		}
		return this.getTop() + max;
	}

	
	
}
