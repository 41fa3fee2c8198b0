// Stand-in for AndEngine's TiledTextureRegion: its size is one tile's, the image divided by columns x rows.
package org.andengine.opengl.c.c;

public class f extends d implements c {
    public f(String assetPath, int width, int height, int columns, int rows) {
        super(assetPath, width / columns, height / rows);
    }
}
