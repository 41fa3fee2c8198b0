// Stand-in for AndEngine's Background: the colour a scene is cleared with.
package org.andengine.c.b.a;

import java.util.Locale;

public class a {
    private final float red;
    private final float green;
    private final float blue;

    public a(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "rgb(%.2f, %.2f, %.2f)", red, green, blue);
    }
}
