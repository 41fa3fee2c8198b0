// Stand-in for AndEngine's TextureOptions.
package org.andengine.opengl.c;

public class g {
    /** Bilinear filtering with premultiplied alpha. */
    public static final g f = new g();
}
