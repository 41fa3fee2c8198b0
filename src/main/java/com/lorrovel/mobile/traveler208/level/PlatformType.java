package com.lorrovel.mobile.traveler208.level;

public class PlatformType {
	
	// Offsets of the platform
	String name;
	/**
	 * Filled from the config's width and height in LevelGenerator.loadPlatform.
	 */
	int offsetX;
	int offsetY;

	//Collision boxes
	public int[][] collisionBoxes;

	/**
	 * Defaults: minDifficulty 0 allows the type from the start, and copies 0 means
	 * pickPlatformType never picks it.
	 */
	int minDifficulty = 0;
	int copies = 0;

	public PlatformType(String name){
		this.name = name;
	}
	public void setCollisionBoxes(int[][] collisionBoxes){
		this.collisionBoxes = collisionBoxes;
	}
	
	public int[][] getCollisionBoxes(){
		return collisionBoxes;
	}
	
	public void setOffsetX(int offsetX){
		this.offsetX = offsetX;
	}
	
	public int getOffsetX(){
		return offsetX;
	}

	public void setOffsetY(int offsetY){
		this.offsetY = offsetY;
	}
	
	public int getOffsetY(){
		return offsetY;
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
