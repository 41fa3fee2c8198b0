package com.lorrovel.mobile.traveler208.level;

import android.util.Log;

import com.lorrovel.mobile.traveler208.data.loader.LevelConfig;
import com.lorrovel.mobile.traveler208.entity.PowerUp;
import com.lorrovel.mobile.traveler208.entity.ShapeSprite;
import com.lorrovel.mobile.traveler208.levelselect.GameScene;
import com.lorrovel.mobile.traveler208.manager.RandomUtils;
import com.lorrovel.mobile.traveler208.manager.SceneManager;

import java.util.Random;

import org.json.JSONException;

/**
 * Builds platforms upward from the ground, keeping old and new sprites in order and one flat list
 * of collision boxes.
 */
public class LevelGenerator {
	// Trackers of things
	private ShapeSprite[] platforms;
	private PowerUp[] decorations;
	int platformsSinceStar = 0;
	int platformsSinceSpeedBoost = 0;
	private PlatformType[] platformTypes;
	private PlatformType groundType;
	private float lastX;
	private int difficulty = 1;           // Goes up 1pt/platform
	int lastDifficulty = 0;
	private float topY = 0; // Highest point reached by the platforms
	
	// The collision boxes for the entire level
	public int[][] collisionBoxes;
    public float currentHeight;
	
	private boolean flipFlag = false;

	// And a weighted index:
	int[] platformWeights;
	int totalWeight;

    private GameScene game;

	public LevelGenerator(Stage stage, GameScene game){
        this.game = game;
		// Load the level's data
		loadPlatforms(stage.getStartPlatform(), stage.getPlatformNames());
	}
	
	/**
	 * On a JSONException loading stops. platformTypes then stays null (ground failed) or holds
	 * nulls after the failing entry.
	 */
	public void loadPlatforms(String ground, String[] platforms) {
		try{
			groundType = loadPlatform(ground);
			platformTypes = new PlatformType[platforms.length];
			for(int i=0; i<platforms.length;i++){
				platformTypes[i] = loadPlatform(platforms[i]);
			}
		}catch(JSONException e){
			Log.e("fail","loading platform :"+ground);
			e.printStackTrace();
		}
	}
	
	public PlatformType loadPlatform(String platform) throws JSONException {

		// Each type is read from gfx/platforms/<name>.json.
		LevelConfig config = new LevelConfig("gfx/platforms/" + platform + ".json");

		PlatformType type = new PlatformType(platform);
		type.setWidth(config.getWidth());
		type.setHeight(config.getHeight());
		type.setCollisionBoxes(config.getCollisions());
		type.setMinDifficulty(config.getDifficulty());
		type.setCopies(config.getFrequency());
		
		return type;
	}
	
	public void start(GameScene scene){
		// Start with the ground platform
		ShapeSprite first = new ShapeSprite(groundType);
		first.attachTo(scene);
		// topY starts at the ground's top, and generateUpTo(2000) below adds platforms only if
		// that top is at most 1500.
		topY = first.getMaxY();
		
		// Create an array with one ground platform in it
		platforms = new ShapeSprite[1];
		platforms[0] = first;
		
		// Generate the first stretch of platforms
		generateUpTo(2000);
		
		// And build the collision boxes
		rebuildCollisionBoxes();
	}
	
	public PlatformType pickPlatformType(){
		// If the difficulty has changed since last time, rebuild our index
		int currentDifficulty = getDifficulty();
		// The index is rebuilt on the first call and whenever difficulty has changed.
		if(lastDifficulty != currentDifficulty || null == platformWeights){
			lastDifficulty = currentDifficulty;
			// Each allowed platform type gets as many entries as its copies
			platformWeights = new int[100];
			
			// Eligible types' copies must total at most 100, the table size, or the fill goes out
			// of bounds.
			int index = 0;
			for(int i = 0; i < platformTypes.length; i++){
				if(platformTypes[i].getMinDifficulty() <= lastDifficulty){
					for(int j = 0; j < platformTypes[i].getCopies(); j++){
						platformWeights[index] = i;
						index++;
					}
				}
			}
			
			// Example: eligible types with 3 and 1 copies fill entries 0,0,0,1, giving a
			// totalWeight of 4. With none eligible it stays 0.
			totalWeight = index;
		}
		
		// Randomly generate an element from our weighted array
		int roll = RandomUtils.nextInt(0,totalWeight);
		return platformTypes[platformWeights[roll]];
	}
	
	/**
	 * Returns at once unless y is at least 500 above topY. For example, topY 1600 with y 2000 does
	 * nothing.
	 */
	public void generateUpTo(float y){
		// Make sure we need to do this
		if (y < (topY + 500)) return;
		// At most 10 decorations and 60 platforms fit per call, or the temp arrays overflow.
		PowerUp[] addedDecorations = new PowerUp[10];
		ShapeSprite[] addedPlatforms = new ShapeSprite[60];
		int newPlatforms = 0;
		int newDecorations = 0;
		while(topY < y){
			// Make this platform
			ShapeSprite platform = createPlatform(pickPlatformType());
			
			// If it's beyond the target height, drop it
			if(platform.getY() > y){
				// Delete it
				platform.remove();
				// Increment the difficulty by -1 to cancel out
				increaseDifficulty(-1);
				// createPlatform added 1 to difficulty, and the -1 above takes it back. topY stays
				// at the last kept platform.
				break;
			}

            // Track the latest platform position
            currentHeight = platform.getY();
			
			// Otherwise, keep it
			platform.attachToScene(game);

			// topY follows the last kept platform, so the loop ends once it reaches y.
			topY = platform.getMaxY();
			addedPlatforms[newPlatforms] = platform;
			newPlatforms++;
			
			// Generate a decoration
			int chance = RandomUtils.nextInt(0,6);
			platformsSinceStar++;
			platformsSinceSpeedBoost++;
			// A star comes after 3+chance platforms since the last star.
			if(platformsSinceStar>=(3+chance)){
				PowerUp deco = new PowerUp();
				deco.initStar(this);
				deco.setPosition(platform.getX(), platform.getY());
				deco.attachToScene(game);
				platformsSinceStar=0;
				addedDecorations[newDecorations] = deco;
				newDecorations++;
				// Didn't use a decoration this run
				} else if(platformsSinceSpeedBoost>=(20+chance)){
				PowerUp deco = new PowerUp();
				deco.initSpeed(this);
				deco.setPosition(platform.getX(), platform.getY());
				deco.attachToScene(game);
				platformsSinceSpeedBoost=0;
				addedDecorations[newDecorations] = deco;
				newDecorations++;
				}
		}
		
		// Tack the new ones onto the array, after the old platforms
		ShapeSprite[] allPlatforms = new ShapeSprite[(platforms!=null?platforms.length:0)+newPlatforms];
		// Old platforms come first, then new ones, so the array stays ordered from bottom to top.
		int count = 0;
		//Add in old platforms first
		if(null != platforms && platforms.length > 0){
			for(int i = 0; i < platforms.length; i++){
				allPlatforms[count] = platforms[i];
				count++;
			}
		}
		//Add new platforms
		if (newPlatforms > 0) {
			for (int i = 0; i < newPlatforms; i++) {
				allPlatforms[count] = addedPlatforms[i];
				count++;
			}
		}
		
		// Tack the new decorations onto the array, after the old ones
		PowerUp[] allDecorations = new PowerUp[(decorations!=null?decorations.length:0)+newDecorations];
		int decorationCount = 0;
		//Add back old decorations
		if(null != decorations && decorations.length > 0){
			for(int i = 0; i < decorations.length; i++){
				allDecorations[decorationCount] = decorations[i];
				decorationCount++;
			}
		}
		//Add new decorations
		if (newDecorations > 0) {
			for (int i = 0; i < newDecorations; i++) {
				allDecorations[decorationCount] = addedDecorations[i];
				decorationCount++;
			}
		}
		
		// Only swap in the new arrays when there are platforms
		if (count != 0) {
			// Decorations are replaced only when there is at least one, so the old array stays if
			// none exist.
			if (decorationCount > 0) decorations = allDecorations;
			platforms = allPlatforms;
			
			// And rebuild the collision boxes
			rebuildCollisionBoxes();
		}
	}
	
	/**
	 * Gap above the previous platform. Below difficulty 10, rand is always 10.
	 */
	public float randomGap(){
		int minGap = 10;
		int maxGap = 10;
		int currentDifficulty = getDifficulty();
		if(currentDifficulty>=10){
			maxGap = currentDifficulty;
		}
		// Calculate a gap that'll get the player to jump
		int rand = new Random().nextInt((maxGap - minGap) + 1) + minGap;
		// rand 30 gives 60/100 = 0.6, so a gap of 126; rand 50 keeps 90.
		float gap = rand > 0 && rand < 50 ? (150 - 90) * (rand * 2 / 100f) + 90 : 90;
		// rand 80 becomes 31, giving 62/100 = 0.62 and a gap of 212. rand 100 becomes 51, giving
		// 102/100 = 1.02 and a gap of 252.
		if(rand > 50) {
			rand = rand-49;
			gap = (250 - 150) * (rand * 2 / 100f) + 150;
		}
		return gap;
	}

	public ShapeSprite createPlatform(PlatformType type){
		ShapeSprite platform=  new ShapeSprite(type);
		float spanY = platform.getSpanY();
		// Next y is topY plus half the new platform's span plus the gap.
		float nextY = topY + (spanY/2) + (randomGap());
		// Integer division: a base width of 480 gives 480/2/100 = 2.
		int varX = SceneManager.baseWidth / 2 / 100;
		// Difficulty counts as at least 30. With varX 2, difficulty 10 gives round(0.3*70*2) = 42,
		// and difficulty 60 gives 84.
		int maxOffsetX = Math.round((getDifficulty()>30?getDifficulty():30f)/100f*70f*varX);
		int offsetX = RandomUtils.nextInt(0, maxOffsetX);
		int signedOffsetX = new Random().nextInt(2) == 1 ? offsetX * -1 : offsetX;
		// lastX is a running sum of these offsets, so each platform is placed relative to the
		// previous one.
		lastX = signedOffsetX + lastX;
		platform.setPosition(lastX, nextY);
		// Every created platform raises difficulty, including ones generateUpTo later drops.
		increaseDifficulty(1);
		return platform;
	}
		
	/**
	 * Keeps decorations not yet removed. If every one is removed, the array becomes empty.
	 */
	public void removeOffscreen(){
		int newDecorations = 0;
		if(null != decorations && decorations.length > 0){
			for(int i = 0; i < decorations.length; i++){
				if(!decorations[i].isRemoved()){
					newDecorations++;
				}
			}
		}
		
		if(null != decorations){
			int count = 0;
			PowerUp[] saved = new PowerUp[newDecorations];
			for(int i = 0; i < decorations.length; i++){
				if(!decorations[i].isRemoved()){
					saved[count] = decorations[i];
					count++;
				}
			}
			decorations = saved;
		}
	}

	/**
	 * collisionBoxes is rebuilt from the platforms kept, when any were dropped.
	 */
	public void removeBelow(float y){
        // Remove any decorations that are now offscreen
        removeDecorationsBelow(y);

        // Remove any bricks that are now offscreen
        int newPlatforms = 0;
        // Needs start() first, because platforms is null before then.
        for(int i = 0; i < platforms.length; i++){
            if(platforms[i].getMaxY() >= y){
                newPlatforms++;
            }
        }

        int count = 0;
        ShapeSprite[] saved = new ShapeSprite[newPlatforms];
        for(int i = 0; i < platforms.length; i++){
            if(platforms[i].getMaxY() >= y){
                saved[count] = platforms[i];
                count++;
            } else{
                platforms[i].remove();
            }
        }
        boolean dropped = newPlatforms < platforms.length;
        platforms = saved;
        if (dropped) rebuildCollisionBoxes();
    }

	/**
	 * Keeps decorations whose top is at or above y and removes the rest from the scene.
	 */
	public void removeDecorationsBelow(float y){
		if(null != decorations){
			int newDecorations = 0;
			for(int i=0; i<decorations.length; i++){
				if(decorations[i].getTop() >= y){
					newDecorations++;
				}
			}
			
			int count=0;
			PowerUp[] saved = new PowerUp[newDecorations];
			for(int i=0; i<decorations.length;i++){
				if(decorations[i].getTop() >= y){
					saved[count] = decorations[i];
					count++;
				} else{
					decorations[i].remove();
				}
			}
			decorations = saved;
		}
	}
	
	public void rebuildCollisionBoxes(){
		int newLength = 0;
		// Find the new length
		for(int i = 0; i < platforms.length; i++){
			// The size counts every entry, including null ones, so any skipped entries leave
			// all-zero boxes at the end.
			newLength += platforms[i].getCollisionBoxes().length;
		}
		
		// Now create it
		collisionBoxes = new int[newLength][4];
		
		// Populate it
		int boxIndex = 0;
		for(int j = 0; j < platforms.length; j++){
			int[][] boxes = platforms[j].getCollisionBoxes();
			int left = Math.round(platforms[j].getLeft());
			int top = Math.round(platforms[j].getTop());
			
			// Copy data into our new array, stopping at the first empty entry
			for(int k = 0; k < boxes.length && boxes[k] != null; k++){
				// Example: a platform at left 100, top 300 and entry {10,5,40,8} gives
				// {110,305,40,8}.
				int[] box ={
						boxes[k][0]+left,
						boxes[k][1]+top,
						boxes[k][2],
						boxes[k][3]
				};
				collisionBoxes[boxIndex] = box;	
				boxIndex++;
			} 
		}
	}
	
	public int[] getOrigin(){
		return new int[]{0,0};
	}
	
	public void toggleFlag(){
		// Only when there are decorations
		if(decorations !=null){
			// Toggle the flag
			flipFlag = !flipFlag;
			// Fading decorations update only on every second call, when the flag returns to false.
			if(!flipFlag){
				// When flipping back, update the decorations that are fading
				for(int i=0; i < decorations.length; i++) {
					// Check they are fading
					if(decorations[i].isFading()) decorations[i].update(i);
				}
			}
		}
	}
	
	public PowerUp[] getDecorations(){
		return decorations;
	}
	
	public int getDifficulty(){
		return difficulty;
	}

	public void increaseDifficulty(int diff){
		// At 100 or above no change applies, including the -1 from generateUpTo.
		if (difficulty<100) {
			this.difficulty += diff;
		}
	}

	/**
	 * Only removes sprites. The arrays, difficulty, topY and lastX keep their values.
	 */
	public void reset() {
		// Clear any existing platforms, etc.
		if(null != decorations && decorations.length > 0){
			for(int i = 0; i < decorations.length; i++){
				if(null != decorations[i]) decorations[i].remove();
			}
		}
		
		if(null != platforms && platforms.length > 0){
			for(int i = 0; i < platforms.length; i++){
				if(null != platforms[i]) platforms[i].remove();
			}
		}
	}
}
