// Stand-in for AndEngine's GLState: the state of one draw pass, which records what is drawn.
package org.andengine.opengl.util;

import java.util.ArrayList;
import java.util.List;

public class g {
    private final List<DrawnItem> items = new ArrayList<>();
    private final float screenWidth;
    private final float screenHeight;
    private float originX;
    private float originY;
    private boolean dither;

    public g(float screenWidth, float screenHeight) {
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }

    /** Enables dithering for what is drawn from now on in this pass. */
    public void d() {
        dither = true;
    }

    /** The scene point at the screen's bottom-left corner for what is drawn next. */
    public void setOrigin(float x, float y) {
        originX = x;
        originY = y;
    }

    /** Records an item given in scene coordinates, unless it lies wholly off screen. */
    public void add(String kind, String image, int tile, String text, float x, float y, float width, float height,
            float rotation, float alpha) {
        float screenX = x - originX;
        float screenY = y - originY;
        if (screenX + width / 2 < 0 || screenX - width / 2 > screenWidth || screenY + height / 2 < 0
                || screenY - height / 2 > screenHeight) {
            return;
        }
        items.add(new DrawnItem(kind, image, tile, text, screenX, screenY, width, height, rotation, alpha));
    }

    public List<DrawnItem> getItems() {
        return items;
    }
}
