// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: spacing and padding for packing an atlas.
package org.andengine.opengl.c.a.b.a;

public class a {
    public final int border;
    public final int spacing;
    public final int padding;

    public a(int border, int spacing, int padding) {
        this.border = border;
        this.spacing = spacing;
        this.padding = padding;
    }
}
