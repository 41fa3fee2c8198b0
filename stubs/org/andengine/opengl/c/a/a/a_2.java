// Stand-in for AndEngine's BitmapTextureAtlas: a texture of fixed size that image regions are placed on.
package org.andengine.opengl.c.a.a;

public class a_2 implements org.andengine.opengl.c.b_2 {
    private final org.andengine.opengl.c.f textureManager;
    final int width;
    final int height;

    public a_2(org.andengine.opengl.c.f textureManager, int width, int height) {
        this(textureManager, width, height, null);
    }

    /**
     * The options argument is ignored here, while AndEngine's atlas keeps its TextureOptions.
     */
    public a_2(org.andengine.opengl.c.f textureManager, int width, int height, org.andengine.opengl.c.g options) {
        this.textureManager = textureManager;
        this.width = width;
        this.height = height;
    }

    void place(String assetPath, int x, int y, int imageWidth, int imageHeight) {
        if (x < 0 || y < 0 || x + imageWidth > width || y + imageHeight > height) {
            throw new IllegalArgumentException(assetPath + " (" + imageWidth + "x" + imageHeight + " at " + x + ","
                    + y + ") exceeds the bounds of its " + width + "x" + height + " texture");
        }
    }

    @Override
    public void f() {
        textureManager.a(this);
    }

    @Override
    public void unload() {
        textureManager.unload(this);
    }
}
