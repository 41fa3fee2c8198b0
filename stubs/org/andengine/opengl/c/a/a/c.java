// Stand-in for AndEngine's BuildableBitmapTextureAtlas: an atlas whose regions are packed when it is built.
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

public class c extends a_2 {
    private final List<org.andengine.opengl.c.c.d> pending = new ArrayList<>();

    public c(org.andengine.opengl.c.f textureManager, int width, int height, org.andengine.opengl.c.g options) {
        super(textureManager, width, height, options);
    }

    void add(org.andengine.opengl.c.c.d region) {
        pending.add(region);
    }

    /** Packs the added regions in rows; fails when they do not fit. */
    public void a(org.andengine.opengl.c.a.b.a.a builder) throws Exception {
        int x = builder.border;
        int y = builder.border;
        int rowHeight = 0;
        // Regions get no position here, unlike AndEngine's builder, which packs them in a binary
        // tree and sets where each region lies.
        for (org.andengine.opengl.c.c.d region : pending) {
            int w = (int) region.getWidth() + 2 * builder.padding;
            int h = (int) region.getHeight() + 2 * builder.padding;
            if (x + w > width - builder.border) {
                x = builder.border;
                y += rowHeight + builder.spacing;
                rowHeight = 0;
            }
            if (x + w > width - builder.border || y + h > height - builder.border) {
                throw new Exception("Could not pack " + region.getAssetPath() + " into the " + width + "x" + height + " atlas");
            }
            x += w + builder.spacing;
            rowHeight = Math.max(rowHeight, h);
        }
        pending.clear();
    }
}
