// Stand-in for AndEngine's Camera: the rectangle of the scene shown on screen, and the HUD over it.
package org.andengine.b.a;

import java.util.Locale;

public class a_2 {
    private float centerX;
    private float centerY;
    private final float width;
    private final float height;
    private org.andengine.b.a.a.a hud;

    public a_2(float x, float y, float width, float height) {
        this.width = width;
        this.height = height;
        centerX = x + width / 2;
        centerY = y + height / 2;
    }

    public float g() { return centerX; }
    public float h() { return centerY; }

    public void a(float centerX, float centerY) {
        this.centerX = centerX;
        this.centerY = centerY;
    }

    /** Lowest visible y. */
    public float c() { return centerY - height / 2; }

    /** Highest visible y. */
    public float d() { return centerY + height / 2; }

    public void a(org.andengine.b.a.a.a hud) { this.hud = hud; }

    public org.andengine.b.a.a.a getHUD() { return hud; }
    public float getXMin() { return centerX - width / 2; }
    public float getWidth() { return width; }
    public float getHeight() { return height; }

    @Override
    public String toString() {
        return String.format(Locale.US, "camera %.0fx%.0f, x %.1f..%.1f, y %.1f..%.1f, centre (%.1f, %.1f)",
                width, height, getXMin(), getXMin() + width, c(), d(), centerX, centerY);
    }
}
