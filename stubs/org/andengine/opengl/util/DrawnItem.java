// Record of one thing the engine stand-in drew: what it was, where on screen, how large, turned and faded.
package org.andengine.opengl.util;

import java.util.Locale;

/**
 * Positions are screen coordinates in camera units: x from the left edge, y from the bottom edge
 * (upward), at the item's centre.
 */
public class DrawnItem {
    /** "background", "sprite" or "text". */
    public final String kind;
    /** The image's asset path for a sprite, else null. */
    public final String image;
    /** The tile shown of a tiled image, else -1. */
    public final int tile;
    /** The text, or a background's colour; null for a sprite. */
    public final String text;
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final float rotation;
    public final float alpha;

    public DrawnItem(String kind, String image, int tile, String text, float x, float y, float width, float height,
            float rotation, float alpha) {
        this.kind = kind;
        this.image = image;
        this.tile = tile;
        this.text = text;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.alpha = alpha;
    }

    @Override
    public String toString() {
        String what = image != null ? image + (tile >= 0 ? " tile " + tile : "")
                : kind.equals("text") ? "\"" + text.replace("\n", "\\n") + "\"" : text;
        return String.format(Locale.US, "%s %s at (%.1f, %.1f) size %.1fx%.1f rotation %.1f alpha %.2f",
                kind, what, x, y, width, height, rotation, alpha);
    }
}
