/*
 * Lays out the levels of Stage.order as a row of icons and builds a header (title, subtitle, lock
 * sprite, arrow) for the selected level. Touch events reach a(scene, event). Its f() branch starts
 * a drag or notes a press on the lock. Its h() branch shifts engineCamera and the background
 * tiles. Its g() branch opens the level, selects the icon the camera rests on, or starts
 * snapToNearestLevel. While autoScrolling holds, ScrollTimerHandler repeats snapToNearestLevel
 * until an icon is reached. exitScene hands disposal to LevelSelectDisposeTask.
 */
package com.lorrovel.mobile.traveler208.levelselect;

import com.lorrovel.mobile.traveler208.data.loader.WorldLoader;
import com.lorrovel.mobile.traveler208.level.Stage;
import com.lorrovel.mobile.traveler208.manager.GeometryUtil;
import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.TextureBank;

import org.andengine.c.d.a_2;

public class LevelSelectScene extends org.andengine.c.b.e implements org.andengine.c.b.c {

    private org.andengine.opengl.a.a_2 titleFont;
    private org.andengine.opengl.a.a_2 subtitleFont;
    org.andengine.c.e.b_2 titleText;
    org.andengine.c.e.b_2 subtitleText;
    a_2 lockSprite;
    a_2 arrowSprite;
    private org.andengine.b.b.b.b arrowTimer;
    /**
     * Set by every selectLevel call; while it holds, the h() branch keeps engineCamera still until
     * a movement of 35 or more.
     */
    private boolean justSelected = false;
    /**
     * -1 means unset; the first touch event of any kind stores its x here.
     */
    private float dragStartX = -1;
    /**
     * Read by ScrollTimerHandler to keep snapping, and by MenuButton, which ignores touches while
     * it is true.
     */
    boolean autoScrolling = false;
    private float snapX = 0;
    private boolean dragging = false;
    /**
     * The last three dragDelta values from the h() branch, oldest first; snapToNearestLevel
     * averages them to get its step.
     */
    private float[] dragDeltas = { 0, 0, 0 };
    /**
     * An index into levels (a value taken from Stage.order), not a position in the row.
     */
    private int selectedIndex = 0;
    /**
     * 1 after an f() event lands on an unlocked level's lock; the next g() event tries
     * handleUnlockTouch and resets it to 0.
     */
    private int pendingLockTap = 0;
    org.andengine.c.d.e[] backgroundTiles;
    /**
     * Indexed by position in Stage.order, not by level index.
     */
    org.andengine.c.d.e[] levelIcons;
    boolean arrowMovingRight = true;
    /**
     * Field initialisers run before the constructor body, so createLevelIcons can already read
     * icon names from levels.
     */
    private Stage[] levels = new WorldLoader().loadWorlds();
    /**
     * baseWidth is integral, so the division truncates: a baseWidth of 1080 gives 10 * 70 = 700
     * between icons.
     */
    private final float levelSpacing = (SceneManager.baseWidth / 100) * 70;
    private org.andengine.b.b.b.b timer;
    a_2 unlockButton;

    public LevelSelectScene() {
        TextureBank.getInstance().loadStars();
        // createLevelIcons and loadFonts must run before selectLevel, which reads levelIcons and
        // both fonts.
        createLevelIcons();
        loadFonts();
        selectLevel(Stage.order[0], false);
        this.a((org.andengine.c.b.c) this);
        this.timer = new org.andengine.b.b.b.b(0.05F, true, new ScrollTimerHandler(this));
        this.a(this.timer);
    }

    /**
     * Builds a 50 title font and a 24 subtitle font from the same asset and calls d() on each;
     * exitScene unloads both.
     */
    public void loadFonts()
    {
      org.andengine.opengl.a.b.a("font/");
      this.titleFont = org.andengine.opengl.a.b.a(SceneManager.getFontManager(), 
        SceneManager.getTextureManager(), SceneManager.baseWidth, 512, 
        SceneManager.activity.getAssets(), 
        "opensans_regular.ttf", 50.0F, true, 
        android.graphics.Color.rgb(255, 255, 255));
      this.titleFont.d();
      this.subtitleFont = org.andengine.opengl.a.b.a(SceneManager.getFontManager(), 
        SceneManager.getTextureManager(), SceneManager.baseWidth, 512, 
        SceneManager.activity.getAssets(), 
        "opensans_regular.ttf", 24.0F, true, 
        android.graphics.Color.rgb(255, 255, 255));
      this.subtitleFont.d();
    }
    
    // Returns the level shown before levelIndex in the display order, or 0 for the first one.
    public int previousLevel(int levelIndex)
    {
      int previousIndex = 0;
      // Each pass stores the entry before the match. With order {3, 1, 2}, previousLevel(2) gives
      // 1 and previousLevel(3) gives 0. An index missing from order gives the last entry, 2.
      for (int i = 0; i < Stage.order.length && 
        Stage.order[i] != levelIndex; i++) {
        previousIndex = Stage.order[i];
      }
      return previousIndex;
    }
    /**
     * Rebuilds the header for levelIndex, an entry of Stage.order. For a locked level, the hint
     * names the score and name of the level from previousLevel. The body runs only when levelIndex
     * differs from selectedIndex, so a repeat call only sets justSelected.
     */
    public void selectLevel(int levelIndex, boolean playAnimation) {
        justSelected = true;
        if (selectedIndex != levelIndex)
        {
            int levelIndexPosition = 0;
            Stage level = this.levels[levelIndex];
            Stage requirementLevel = this.levels[previousLevel(levelIndex)];
            boolean unlocked = level.isUnlocked();
            boolean isLeft = true;
            // Finds the row position of levelIndex; even positions count as left, the same rule
            // createLevelIcons uses to place icons.
            for (int i = 0; i < Stage.order.length; i++) {
                if (Stage.order[i] == levelIndex)
                {
                    isLeft = (i == 0) || (i % 2 == 0);
                    levelIndexPosition = i;
                }
            }

            // The header takes the opposite band from the icon. With baseHeight 800, an even
            // position gets headerY 200 (370 if locked) and an odd one gets 600 (620 if locked).
            float headerY = SceneManager.baseHeight / 4;
            if (!isLeft) {
                headerY = SceneManager.baseHeight / 4 * 3;
                if (!unlocked) {
                    headerY += 20.0F;
                }
            } else if (!unlocked) {
                headerY += 170.0F;
            }
            float headerX = levelIcons[levelIndexPosition].p();

            // The title is 70 past headerY, the subtitle 20 short of it, and the lock 70 short of
            // the subtitle; headerY 200 gives 270, 180 and 110.
            float currentY = headerY + 70.0F;
            float subtitleX = levelIcons[levelIndexPosition].p();
            float subtitleY = headerY - 20.0F;
            float lockY = subtitleY - 70.0F;
            // The old header is passed to w() before the fields are replaced. arrowSprite is
            // nulled at once so ArrowTimerHandler skips it until the new one exists.
            if (titleText != null)
            {
                titleText.w();
                subtitleText.w();
                lockSprite.w();
                arrowSprite.w();
                arrowSprite = null;
                if (unlockButton != null)
                {
                    // unlockButton was passed to this.a(...) when it was built, so it goes through
                    // b((d) ...) here before w().
                    b((org.andengine.c.b.d) unlockButton);
                    unlockButton.w();
                    unlockButton = null;
                }
            }

            String subtitle = level.getLabel();
            // A locked level's subtitle gains extra lines, so the subtitle shifts a further 50 and
            // the lock 140: headerY 370 gives 300 and 140.
            if (!unlocked)
            {
                subtitle = subtitle + "\n\nUnlock requires score of:\n" + requirementLevel.getUnlockScore() + "\non level " + requirementLevel.getName();
                subtitleY -= 50.0F;
                lockY -= 140.0F;
            }
            titleText = new org.andengine.c.e.b_2(headerX, currentY, titleFont, level.getName(), new org.andengine.c.e.c(org.andengine.f.a.a.a.CENTER), SceneManager.getVertexBufferObjectManager());

            subtitleText = new org.andengine.c.e.b_2(subtitleX, subtitleY, subtitleFont, subtitle, new org.andengine.c.e.c(org.andengine.f.a.a.a.CENTER), SceneManager.getVertexBufferObjectManager());

            arrowSprite = new a_2(headerX, SceneManager.baseHeight - 20, TextureBank.getSlidePlanets(), SceneManager.getVertexBufferObjectManager());

            titleText.a(770, 771);
            subtitleText.a(770, 771);
            arrowSprite.a(770, 771);

            lockSprite = new a_2(subtitleX, lockY, TextureBank.getStartLevel(), SceneManager.getVertexBufferObjectManager());

            // selectedIndex is updated only now, after the old header is gone; it is the guard
            // checked at the top of this method.
            selectedIndex = levelIndex;
            snapX = levelIcons[levelIndexPosition].p();

            // Arrow state is 0 at the first position, 2 at the last and 1 in between; a one-level
            // row takes 0 because the first test wins.
            if (levelIndexPosition == 0)
                arrowSprite.c(0);
            else if (levelIcons.length == levelIndexPosition + 1)
                arrowSprite.c(2);
            else {
                arrowSprite.c(1);
            }
            // A locked level gets lock state 2 and a MenuButton at headerX, 64. isLockTapped and
            // handleUnlockTouch act only on unlocked levels.
            if (!unlocked)
            {
                lockSprite.c(2);

                unlockButton = new MenuButton(this, headerX, 64.0F, TextureBank.getUnlockAllBar(), SceneManager.getVertexBufferObjectManager());

                this.a((org.andengine.c.b.d) unlockButton);
            }

            if (playAnimation)
            {
                // Each entity gets its own modifier, since a modifier keeps its progress.
                titleText.a(new org.andengine.c.a.a(1.0F, 0.0F, 1.0F));
                subtitleText.a(new org.andengine.c.a.a(1.0F, 0.0F, 1.0F));
                lockSprite.a(new org.andengine.c.a.a(1.0F, 0.0F, 1.0F));
                arrowSprite.a(new org.andengine.c.a.a(1.0F, 0.0F, 1.0F));
            }

            b(titleText);
            b(subtitleText);
            b(lockSprite);
            b(arrowSprite);
            if (unlockButton != null)
                b(unlockButton);
        }
    }

    public void exitScene()
    {
      // Disposal of the entities is handed off as a LevelSelectDisposeTask; the fonts are unloaded here.
      SceneManager.activity.u().a(new LevelSelectDisposeTask(this, this));
      titleFont.unload();
      subtitleFont.unload();
    }

    /**
     * Builds two background tiles, registers the arrow handler, and places one icon per
     * Stage.order entry. The icons start at baseWidth / 2 and step by levelSpacing, so the first
     * icon's value equals the lower clamp in the touch handler.
     */
    private void createLevelIcons()
    {
      // Integer division: baseWidth 1080 gives 10 * 50 = 500 for both arguments of d(...).
      int iconSize = SceneManager.baseWidth / 100 * 50;
      this.backgroundTiles = new org.andengine.c.d.e[2];
      org.andengine.opengl.c.c.d tileTexture = TextureBank.getStarLarge();
      org.andengine.opengl.d.e buffer = SceneManager.getVertexBufferObjectManager();
      float x;
      for (int i = 0; i < this.backgroundTiles.length; i++) {
          // The two tiles start at -510 and 510, 1020 apart.
          x = i * 1020 - 510;
          backgroundTiles[i] = new org.andengine.c.d.e(x, SceneManager.baseHeight - 510, tileTexture, buffer);
          b(backgroundTiles[i]);
      }
      this.arrowTimer = new org.andengine.b.b.b.b(0.04F, true, new ArrowTimerHandler(this));
      this.a(this.arrowTimer);
      this.levelIcons = new org.andengine.c.d.e[Stage.order.length];
      x = SceneManager.baseWidth / 2;
      for (int i = 0; i < Stage.order.length; i++) {
          int levelIndex = Stage.order[i];
          // Even positions use baseHeight / 4 * 3 + 25 and odd ones baseHeight / 4, so icons
          // alternate between two bands.
          boolean isLeft = (i == 0) || (i % 2 == 0);
          float y = SceneManager.baseHeight / 4 * 3 + 25;
          if (!isLeft) {
              y = SceneManager.baseHeight / 4;
          }
          String iconName = this.levels[levelIndex].getIcon();
          this.levelIcons[i] = new org.andengine.c.d.e(x, y, TextureBank.getPlanet(iconName), buffer);
          this.levelIcons[i].d(iconSize, iconSize);
          b(this.levelIcons[i]);
          x += levelSpacing;
      }
      d(true);
    }
    
    /**
     * Moves engineCamera one step. If an icon lies between the old value and the new one, it stops
     * there and selects that icon. Called once from the g() branch, then on each
     * ScrollTimerHandler tick while autoScrolling holds.
     */
    final void snapToNearestLevel()
    {
        autoScrolling = true;

        // The step is twice the average of dragDeltas. With {6, 9, 12}, the average is 9 and a
        // camera at 400 targets 382. An average of exactly 0 is replaced by 5, which moves 10
        // toward lower values.
        float delta = 0.0F;
        for (int i = 0; i < 3; i++) {
            delta += dragDeltas[i];
        }
        delta /= 3.0F;

        if (delta == 0.0F) {
            delta = 5.0F;
        }

        float newCameraX = SceneManager.engineCamera.g();
        float cameraY = SceneManager.engineCamera.h();
        float targetX;

        if (autoScrolling)
        {
            targetX = newCameraX - delta * 2.0F;

            // Each direction also accepts the end icon when the target overshoots it, so a step
            // past the first or last icon still lands on that icon.
            for (int i = 0; i < this.levelIcons.length; i++) {
                float iconX = levelIcons[i].p();
                boolean atTarget = false;

                if (targetX <= newCameraX) {
                    if (((iconX >= targetX) && (iconX <= newCameraX)) || ((targetX < this.levelIcons[0].p()) && (i == 0))) {
                        atTarget = true;
                    } 
                }
                else if ((targetX >= newCameraX) && (((iconX <= targetX) && (iconX >= newCameraX)) || ((targetX > this.levelIcons[(Stage.order.length - 1)].p()) && (i == Stage.order.length - 1)))) {
                    atTarget = true;
                }

                // Clearing autoScrolling ends the timer repeats. The deltas are zeroed and the
                // camera is placed exactly on iconX, which the g() branch's exact comparison
                // relies on.
                if (atTarget)
                {
                    autoScrolling = false;

                    selectLevel(Stage.order[i], true);

                    dragDeltas[0] = 0.0F;
                    dragDeltas[1] = 0.0F;
                    dragDeltas[2] = 0.0F;
                    snapX = iconX;
                    newCameraX = iconX;

                    break;
                }
            }

        }
        else {
            targetX = newCameraX;
        }

        if (!autoScrolling) {
            targetX = newCameraX;
        }

        // If no icon was in range, autoScrolling stays true and dragDeltas are unchanged, so the
        // next tick moves by the same step.
        SceneManager.engineCamera.a(targetX, cameraY);
        // unlockButton follows the camera through b(targetX).
        if (this.unlockButton != null)
            this.unlockButton.b(targetX);
    }

    // Returns false while the start button of an unlocked level is being pressed.
    private boolean isLockTapped(float x, float y)
    {
        Stage stage = this.levels[this.selectedIndex];
        if ((this.lockSprite != null) && (stage.isUnlocked())) {
            // The touch is a 2 by 2 box at (x, y) tested against lockSprite's p(), q(), r(), s();
            // a hit sets state 1, a miss sets 0.
            if (GeometryUtil.intersects(this.lockSprite.p(), this.lockSprite.q(), this.lockSprite.r(), this.lockSprite.s(), x, y, 2.0F, 2.0F))
            {
                this.lockSprite.c(1);
                return false;
            }
            this.lockSprite.c(0);
        }

        return true;
    }
    /**
     * Returns false only after SceneManager.showLevel(selectedIndex). That requires
     * engineCamera.g() to equal lockSprite.p() exactly, an unlocked level and a touch on the lock;
     * every other path returns true.
     */
    private boolean handleUnlockTouch(float x, float y) {
        boolean result;
        // The equality holds once the camera rests on the selected icon, because the lock is built
        // at that icon's p().
        if (SceneManager.engineCamera.g() == this.lockSprite.p())
        {
          Stage stage = this.levels[this.selectedIndex];
          if ((this.lockSprite != null) && (stage.isUnlocked())) {
              if (GeometryUtil.intersects(this.lockSprite.p(), this.lockSprite.q(), this.lockSprite.r(), this.lockSprite.s(), x, y, 2.0F, 2.0F))
              {
                  SceneManager.showLevel(this.selectedIndex);
                  this.lockSprite.c(0);
                  result = false;
              }
              else {
                  this.lockSprite.c(0);
                  result = true;
              }
          } else {
              result = true;
          }
        } else {
            result = true;
        }

        return result;
    }
    @Override
    public boolean a(org.andengine.c.b.e pScene, org.andengine.d.b.a_2 touchEvent) {
      boolean result = false;
      float x = touchEvent.b();
      float y = touchEvent.c();

      if (dragStartX == -1.0F)
      {
          dragStartX = x;
      }

      if (touchEvent.g())
      {
          dragging = false;

          // Because of &&, handleUnlockTouch runs only for a press that began on the lock; if it
          // opens the level, nothing else happens.
          if (pendingLockTap == 1 && !handleUnlockTouch(x, y))
          {
              pendingLockTap = 0;
          }
          else
          {
              pendingLockTap = 0;

              float cameraX = SceneManager.engineCamera.g();
              boolean matched = false;
              for (int i = 0; i < this.levelIcons.length; i++) {
                  float levelX = levelIcons[i].p();
                  // The exact comparison matches only when the camera rests on an icon, as
                  // snapToNearestLevel leaves it; otherwise a snap starts.
                  if (cameraX == levelX)
                  {
                      this.selectLevel(Stage.order[i], true);

                      snapX = levelX;
                      matched = true;
                  }

              }

              if (!matched)
              {
                  snapToNearestLevel();
              }
          }
      } else if (touchEvent.f()) {
          // isLockTapped returns false for a press on an unlocked level's lock; that press is
          // stored in pendingLockTap instead of starting a drag.
          if (isLockTapped(x, y)) {
              pendingLockTap = 0;
              dragging = true;
              autoScrolling = false;
              dragStartX = x;
              dragDeltas[0] = 0.0F;
              dragDeltas[1] = 0.0F;
              dragDeltas[2] = 0.0F;
          } else {
              pendingLockTap = 1;
          }

      } else if (touchEvent.h()) {
          if (dragging)
          {
              // dragDelta is measured from dragStartX, which this branch moves only while
              // justSelected holds.
              float dragDelta = x - dragStartX;

              dragDeltas[0] = dragDeltas[1];
              dragDeltas[1] = dragDeltas[2];
              dragDeltas[2] = dragDelta;

              float newCameraX = SceneManager.engineCamera.g();
              float cameraY = SceneManager.engineCamera.h();

              // Right after a selection, a movement under 35 leaves the camera alone and shifts
              // dragStartX by -dragDelta (start 100, x 120 gives 80). The first movement of 35 or
              // more re-anchors at x and clears justSelected, still without moving the camera.
              if (justSelected) {
                  if (Math.abs(dragDelta) < 35.0F) {
                      result = true;
                      dragStartX -= dragDelta;
                  }
                  else if (justSelected) {
                      dragStartX = x;
                      result = true;
                      justSelected = false;
                  }
              }
              else {
                  newCameraX -= dragDelta;

                  // Clamps newCameraX between baseWidth / 2 and the last icon's p(), and turns
                  // dragDelta into the shift actually applied. Camera 600, bound 540 and dragDelta
                  // 100 give an unclamped 500, so dragDelta becomes 100 + 500 - 540 = 60.
                  if (newCameraX < SceneManager.baseWidth / 2 + 0) {
                      dragDelta += newCameraX;
                      newCameraX = SceneManager.baseWidth / 2 + 0;
                      dragDelta -= newCameraX;
                  }
                  else if (newCameraX > this.levelIcons[(Stage.order.length - 1)].p()) {
                      dragDelta += newCameraX;
                      newCameraX = this.levelIcons[(Stage.order.length - 1)].p();
                      dragDelta -= newCameraX;
                  }

                  // Background tiles scroll at a third of the camera speed
                  for (int i = 0; i < this.backgroundTiles.length; i++) {
                      float tileX = this.backgroundTiles[i].p();
                      tileX -= dragDelta / 3.0F;
                      this.backgroundTiles[i].c(tileX, this.backgroundTiles[i].q());
                  }

                  SceneManager.engineCamera.a(newCameraX, cameraY);
                  if (unlockButton != null)
                      unlockButton.b(newCameraX);
                  result = true;
              }

          }

      }
      else dragStartX = x;

      return result;
    }
}
