// Stand-in for AndEngine's ITextureRegion: an image (asset) of a texture, with its size.
package org.andengine.opengl.c.c;

public interface b {
    float getWidth();

    float getHeight();

    String getAssetPath();
}
