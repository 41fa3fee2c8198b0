/*
 * Plain data for one kind of platform: name, size, collision boxes, the lowest difficulty at which
 * it may appear, and its copies count. LevelGenerator enters a type's index copies times in its
 * weighted pick table.
 */
package com.lorrovel.mobile.traveler208.level;

public class PlatformType {
	
	String name;
	int width;
	int height;

	//Collision boxes
	public int[][] collisionBoxes;

	/**
	 * With both at 0 the type passes the difficulty check from the start, but it gets no table
	 * entries and so is never picked.
	 */
	int minDifficulty = 0;
	int copies = 0;

	public PlatformType(String name){
		this.name = name;
	}
	/**
	 * Keeps the array reference it is given, so later changes to that array show here.
	 */
	public void setCollisionBoxes(int[][] collisionBoxes){
		this.collisionBoxes = collisionBoxes;
	}
	
	public int[][] getCollisionBoxes(){
		return collisionBoxes;
	}
	
	public void setWidth(int width){
		this.width = width;
	}
	
	public int getWidth(){
		return width;
	}

	public void setHeight(int height){
		this.height = height;
	}
	
	public int getHeight(){
		return height;
	}

    public String getName(){
        return name;
    }

	public int getMinDifficulty(){
		return minDifficulty;
	}
	public void setMinDifficulty(int difficulty){
		minDifficulty = difficulty;
	}
	
	public int getCopies(){
		return copies;
	}

	public void setCopies(int copies){
		this.copies = copies;
	}
}
