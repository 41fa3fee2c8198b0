// Stand-in for AndEngine's TextureOptions.
package org.andengine.opengl.c;

public class g {
    public static final g f = new g();
}
