/*
 * Runs the player's hop cycle, movement and camera follow. Each advance tick raises power, and
 * computeArc turns power into scale along a parabola. refreshSprites sizes the sprite, indicator
 * and boost effect from scale, and updatePosition picks a sprite index from power and offsets the
 * indicator. Reaching power 100 either starts a new hop, when setOnPlatform was called, or calls
 * fall. computePath splits a move into steps for moveBy, rotateToLast snaps the heading to 45
 * degrees, and setMode, tickBoost and tickBlink run a five-tick speed boost.
 */
package com.lorrovel.mobile.traveler208.entity;

import com.lorrovel.mobile.traveler208.level.Stage;
import com.lorrovel.mobile.traveler208.levelselect.GameScene;
import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.TextureBank;

public class Player extends SpriteBase {
    /**
     * This grows by 0.025 per grow call until it is no longer below 1. It gains 0.3 on entering
     * speed mode and is set to 0.4 when the finish starts.
     */
    private float speedFactor = 0.70f;
    /**
     * advance adds half of this to power, so 4 gives +2 per tick; grow raises it in 0.25 steps up
     * to 7.
     */
    private float acceleration = 4f;
    /**
     * -1111 means there is no previous point yet; the first real moveBy replaces it with the
     * current position.
     */
    float lastX = -1111;
    float lastY = -1111;
    /**
     * This is hop progress from 0 to 100; reaching 100 ends the hop.
     */
    float power = 50;

    /**
     * While set, reaching full power resets it to 0 instead of falling.
     */
    private boolean onPlatform = false;
    private boolean stopped = true;
    private boolean finishing = false;
    protected org.andengine.c.d.e indicator;
    protected org.andengine.c.d.e boostEffect;
    protected int depth = 10;
    protected int boostTicks = 0;
    protected int blinkCount = 0;
    /**
     * The value is either "default" or "speed"; only "speed" changes behaviour in this class.
     */
    private String mode = "default";
    GameScene scene;

    public Player(GameScene scene) {
        super();
        this.scene = scene;
    }

    /**
     * This must run before advance, refreshSprites, setMode, fall and setVisible, which use
     * indicator, sprite and boostEffect without null checks.
     */
    public void createSprites() {
        indicator = new org.andengine.c.d.e(this.x, this.y, TextureBank.getShadow(), SceneManager.getVertexBufferObjectManager());
        indicator.d(48, 48);

        sprite = new org.andengine.c.d.a_2(this.x, this.y, TextureBank.getPlayerSmaller(), SceneManager.getVertexBufferObjectManager());
        sprite.d(48, 48);

        boostEffect = new org.andengine.c.d.e(this.x, this.y, TextureBank.getSpeedMode(), SceneManager.getVertexBufferObjectManager());
        boostEffect.d(96, 96);
        boostEffect.a(false);

        this.scene.b(indicator);
        this.scene.b(sprite);
        this.scene.b(boostEffect);
        indicator.b(this.depth - 1);
        sprite.b(this.depth);
        boostEffect.b(this.depth + 1);

        updatePosition();
    }

    public void rotateToLast() {
        float newX = this.x;
        float newY = this.y;

        // The heading is measured from the last recorded point. Moving right by 10 gives atan2(0,
        // 10) = 0, so 90; a drop of 10 in y with no x change gives 180. The result is then rounded
        // to a multiple of 45.
        float degrees = 90f + (float) Math.toDegrees(Math.atan2(lastY - newY, newX - lastX));

        degrees = 45 * Math.round(degrees / 45);

        float dist = (float) Math.sqrt((lastX - newX) * (lastX - newX) + (lastY - newY) * (lastY - newY));
        // When the player is under 5 units from the last point, nothing is updated, so small moves
        // add up until the gap reaches 5.
        if (dist < 5) {
            return;
        }
        lastX = newX;
        lastY = newY;

        indicator.d(degrees);
        sprite.d(degrees);

    }

    public void moveBy(float dx, float dy) {
        if (stopped) {
            return;
        }
        if (dx == 0 && dy == 0) {
            return;
        }
        if (lastX == -1111 || lastY == -1111) {
            lastX = this.x;
            lastY = this.y;
        }
        this.x += dx;
        this.y += dy;
        updatePosition();
    }

    /**
     * Waypoints start from the left/top corner of the body box, and the magnitude is the larger of
     * |dx| and |dy|. A single destination point is returned when the player is stopped, not
     * moving, or the move is within half the sprite height.
     */
    public float[][] computePath(float dx, float dy) {
        float[] bounds = this.getBodyBounds();
        float playerLeft = bounds[0];
        float playerTop = bounds[1];

        float maxStep = this.getHeight() / 2;

        float destX = playerLeft + dx;
        float destY = playerTop + dy;

        float diffX = destX - playerLeft;
        float diffY = destY - playerTop;

        float magnitude = Math.abs(diffX);
        float ydiff = Math.abs(diffY);
        if (ydiff > magnitude) {
            magnitude = ydiff;
        }

        float[][] points = new float[1][2];
        points[0][0] = destX;
        points[0][1] = destY;

        if (stopped) {
            return points;
        }
        if (dx == 0 && dy == 0) {
            return points;
        }
        if (magnitude <= maxStep) {
            return points;
        }

        float runX = diffX;
        float runY = diffY;

        // For example, height 48 gives maxStep 24; dx 60 with dy 0 gives count 2 and steps of 30,
        // so the points are left+30 and left+60, each rounded to whole units.
        int count = (int) Math.floor(magnitude / maxStep);

        runX = runX / count;
        runY = runY / count;

        // The array always has count + 1 rows; the extra row gets the exact destination only when
        // the rounded last step differs from it.
        points = new float[count + 1][2];

        for (int i = 0; i < count; i++) {
            playerLeft += runX;
            playerTop += runY;
            points[i][0] = Math.round(playerLeft);
            points[i][1] = Math.round(playerTop);
        }
        // Test if final point is off
        if (points[count - 1][0] != destX || points[count - 1][1] != destY) {
            points[count][0] = destX;
            points[count][1] = destY;
        }

        return points;
    }

    @Override
    public void updatePosition() {
        super.updatePosition();
        if (sprite != null) {
            // Power is split into eight bands of 12.5; for example, 50 gives index 3 and 51 gives
            // index 4.
            if (power <= 12.5) {
                sprite.c(0);
            } else if (power <= 25) {
                sprite.c(1);
            } else if (power <= 37.5) {
                sprite.c(2);
            } else if (power <= 50) {
                sprite.c(3);
            } else if (power <= 62.5) {
                sprite.c(4);
            } else if (power <= 75) {
                sprite.c(5);
            } else if (power <= 87.5) {
                sprite.c(6);
            } else {
                sprite.c(7);
            }
        }
        // The offset rises with power to 100 at power 50 and then falls back: power 80 gives 160,
        // which folds to 40.
        float shadowOffset = power * 2;
        if(shadowOffset > 100) {
            shadowOffset = 100 - ((shadowOffset) - 100);
        }
        if (indicator != null) {
            indicator.c(this.x, this.y - (shadowOffset));
        }
        if (this.mode.equals("speed") && boostEffect != null) {
            boostEffect.c(this.x, this.y);
        }
    }

    public float getHeight() {
        return this.sprite.s();
    }

    @Override
    public float getSize() {
        return this.sprite.r();
    }

    public float getShadowWidth() {
        return 96f;
    }

    public float getShadowHeight() {
        return 96f;
    }

    public float[] getBodyBounds() {
        float left = getLeft();
        float top = getTop();
        float w = getSize();
        float h = getHeight();
        // This keeps the central quarter of each dimension: a 48-wide sprite gives a 12-wide box
        // with 18 units trimmed on each side.
        float padx = (w / 100f) * 75f;
        float pady = (h / 100f) * 75f;

        return new float[]{left + padx / 2, top - pady / 2, w - padx, h - pady};
    }

    public float[] getHeadBounds() {
        float left = getLeft();
        float top = getTop();
        float w = getSize();
        float h = getHeight();
        // This keeps 70% of each dimension, so a 48-wide sprite yields a 33.6-wide box.
        float padx = (w / 100f) * 30f;
        float pady = (h / 100f) * 30f;
        return new float[]{left + padx / 2, top - pady / 2, w - padx, h - pady};
    }

    /**
     * Normal ticks raise power and set scale from it, while finishing ticks shrink scale instead.
     * force skips the stopped check, and when the player is not finishing, a forced tick only
     * refreshes the sprites. Speed mode returns early, so power and scale stay where they are.
     */
    public void advance(boolean force) {
        if (stopped && !force) {
            return;
        }
        if (isSpeedMode()) {
            return;
        }
        if (!force && !finishing) {
            // Starting from power 50 at acceleration 4, it takes 25 ticks to reach 100.
            this.power += this.acceleration / 2;
            if (this.power >= 100) {
                if (this.onPlatform) {
                    this.power = 0;
                    this.onPlatform = false;
                } else {
                    this.fall();
                }
            }
            scale = computeArc(power);
        } else if (finishing) {
            // From scale 200, 30 ticks bring it below -90; then the player is removed and the
            // scene's gameOver runs.
            scale = scale - 10;
            if (scale < -90) {
                this.remove();
                this.indicator.w();
                this.stopped = true;
                this.scene.gameOver();
            }
        }
        refreshSprites();
    }

    public void refreshSprites() {
        // spriteSize is linear in scale: 48 at scale 0 and about 143 at 200. shadowSize falls from
        // 48 by 6/101 per unit of scale, to about 36 at 200, and is capped at 48 so negative scale
        // cannot raise it. The boost effect gets twice spriteSize.
        float d0 = 48f;
        float d1 = 96f;
        float m = (d1 - d0) / 101;
        float spriteSize = m * scale + d0;
        float maxShadowSize = 48f;
        m = (42f - maxShadowSize) / 101;
        float shadowSize = m * scale + maxShadowSize;
        if (shadowSize > maxShadowSize) {
            shadowSize = maxShadowSize;
        }
        sprite.d(spriteSize, spriteSize);
        indicator.d(shadowSize, shadowSize);
        boostEffect.d(spriteSize * 2, spriteSize * 2);
        updatePosition();
    }

    /**
     * Power maps onto a parabola that peaks at 200. y0 is -sqrt(200/30), about -2.58, so power 0
     * and power 99 both give 0, power 49.5 gives 200, and power 100 dips to about -8.
     */
    public float computeArc(float power) {
        float height = 200f;
        float max = 99f;
        float x0 = 0;
        float x1 = x0 + max;
        float y0 = -1 * safeSqrt(x0, height);
        float y1 = -y0;
        float m = (y1 - y0) / (x1 - x0);
        return parabola(m * power + y0, height);
    }

    public float parabola(float x, float offset) {
        return -30 * (x * x) + offset;
    }

    /**
     * Returns sqrt(|(x2 - y) / -30|); with x2 = 0 this is the root of the parabola -30x² + y.
     */
    public float safeSqrt(float x2, float y) {
        float val = (x2 - y) / -30f;
        if (val < 0) {
            val = val * -1;
        }
        return (float) Math.sqrt(val);
    }

    public void setOnPlatform() {
        this.onPlatform = true;
    }

    public void clearOnPlatform() {
        this.onPlatform = false;
    }

    public void stop() {
        this.stopped = true;
    }

    public void fall() {
        Stage world = this.scene.getWorld();
        // On stage type 2 a fall becomes the finishing sequence that advance plays out. Any other
        // type shows an AnimatedIcon for that type and then ends the game through EndTask.
        if (world.getType() == 2) {
            this.onPlatform = false;
            this.finishing = true;
            speedFactor = 0.4f;
            this.sprite.b(-2);
            this.indicator.w();
            this.scene.startFinish();
        } else {
            AnimatedIcon icon = new AnimatedIcon(this.x, this.y, world.getType());
            icon.attachTo(this.scene);
            icon.playThen(new EndTask(this));
            this.remove();
            this.indicator.w();
            this.stopped = true;
        }
    }

    public void start() {
        this.stopped = false;
    }

    public boolean isStopped() {
        return stopped;
    }

    private float getAcceleration() {
        return acceleration;
    }

    public void grow() {
        if (getAcceleration() < 7f) {
            acceleration += 0.25f;
        }
        if (getSpeedFactor() < 1) {
            speedFactor += 0.025f;
        }
    }

    public float getSpeedFactor() {
        return speedFactor;
    }

    /**
     * Eases the camera toward the player's position shifted by 10% of baseHeight in y. Each axis
     * snaps when it is within 1 unit; otherwise it closes 1/25 of a gap over 200 or 1/40 of a
     * smaller one. For example, a 400 gap moves 16 and a 100 gap moves 2.5.
     */
    public float followTarget() {
        float cX = SceneManager.engineCamera.g();
        float cY = SceneManager.engineCamera.h();
        float startY = cY;
        float uy = (SceneManager.baseHeight / 100) * 10;
        float tX = this.x;
        float tY = this.y + uy;
        float r;

        float diff;
        boolean moved = false;

        if (cX != tX) {
            diff = tX - cX;
            if (diff < 0) {
                diff = diff * -1;
            }
            if (diff <= 1) {
                r = tX;
            } else {
                int amount = (diff > 200 ? 25 : 40);
                r = (tX - cX) / amount + cX;
            }
            cX = r;
        }
        if (cY != tY) {
            diff = tY - cY;

            if (diff < 0) {
                diff = diff * -1;
            }
            if (diff <= 1) {
                r = tY;
            } else {
                int amount = (diff > 200 ? 25 : 40);
                r = (tY - cY) / amount + cY;
            }
            cY = r;
        }
        // While loading, a target more than 20 below lowerBound keeps the current camera y and
        // returns 0; a lowerBound of -1000 disables that check. setCameraY only follows values
        // above lowerBound.
        if (SceneManager.isLoading()) {
            float offsetY = SceneManager.getCameraOffset();


            float lowerBound = offsetY + (SceneManager.baseHeight / 2);

            if ((cY < lowerBound-20) && lowerBound != -1000) {
                SceneManager.engineCamera.a(cX, SceneManager.engineCamera.h());
                cY = lowerBound;
            } else {
                SceneManager.engineCamera.a(cX, cY);
                moved = true;
            }

            if (cY > lowerBound) {
                SceneManager.setCameraY(cY);
            }
        } else {
            SceneManager.engineCamera.a(cX, cY);
            SceneManager.setCameraY(cY);
            moved = true;
        }
        // Returns the vertical change that was applied, or 0 when y was held.
        if (moved) {
            return cY - startY;
        }
        return 0;
    }

    @Override
    public void setVisible(boolean flag) {
        this.sprite.a(flag);
        this.indicator.a(flag);
    }

    public void setMode(String newMode) {
        // Repeated speed pickups reset boostTicks to 5 but add the 0.3 speedFactor bonus only when
        // coming from default.
        if (newMode.equals("speed")) {
            scale = 150;
            refreshSprites();
            sprite.c(1);
            boostEffect.a(true);
            boostTicks = 5;
            if (this.mode.equals("default")) {
                speedFactor += 0.3f;
            }
        }
        this.mode = newMode;
    }

    /**
     * The mode always returns to default; the effect and the speed bonus are undone only when
     * oldMode is "speed".
     */
    public void resetMode(String oldMode) {
        this.mode = "default";
        if (oldMode.equals("speed")) {
            boostEffect.a(false);
            speedFactor -= 0.3f;
        }
    }

    public boolean isSpeedMode() {
        return this.mode.equals("speed");
    }

    /**
     * Counts one boost tick per call while the player is running in speed mode; the fifth call
     * ends the boost through resetMode.
     */
    public void tickBoost() {
        if (stopped) return;
        if (boostTicks > 0) {
            if (this.mode.equals("speed")) {
                boostTicks--;
                if (boostTicks <= 0) {
                    resetMode("speed");
                }
            }
        }
    }

    /**
     * This works only on the last boost tick: false goes to the effect at count 3 and true at
     * count 6, then the count restarts, so each cycle takes six calls. blinkCount carries over
     * between boosts.
     */
    public void tickBlink() {
        if (stopped) return;
        if (boostTicks == 1 && this.mode.equals("speed")) {
            blinkCount++;
            if (blinkCount == 3) {
                boostEffect.a(false);
            } else if (blinkCount >= 6) {
                boostEffect.a(true);
                blinkCount = 0;
            }

        }
    }

}
