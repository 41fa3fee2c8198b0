// Stand-in for AndEngine's RatioResolutionPolicy: the surface takes the largest size of this aspect ratio.
package org.andengine.b.c.a;

public class d {
    private final float ratio;

    public d(float width, float height) {
        ratio = width / height;
    }

    /** The surface size, {width, height}, fitted into the available pixels. */
    public int[] measure(int availableWidth, int availableHeight) {
        if (availableWidth > availableHeight * ratio) {
            return new int[] { Math.round(availableHeight * ratio), availableHeight };
        }
        return new int[] { availableWidth, Math.round(availableWidth / ratio) };
    }
}
