// Stand-in for AndEngine's TextureRegion.
package org.andengine.opengl.c.c;

/**
 * Only the asset path and size are kept, unlike AndEngine's TextureRegion, which holds its texture
 * and its position on it.
 */
public class d implements b {
    private final String assetPath;
    private final float width;
    private final float height;

    public d(String assetPath, float width, float height) {
        this.assetPath = assetPath;
        this.width = width;
        this.height = height;
    }

    @Override public float getWidth() { return width; }
    @Override public float getHeight() { return height; }
    @Override public String getAssetPath() { return assetPath; }
}
