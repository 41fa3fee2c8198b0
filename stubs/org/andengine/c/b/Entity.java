// Stand-in for AndEngine's Entity: centre position, size, rotation, alpha, visibility, z-index and modifiers.
package org.andengine.c.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of every drawn thing (anchor centre: x, y is the centre and y grows upward). It is also a
 * touch area, so a scene's attach overload is the more specific one for an entity.
 */
public class Entity implements d {
    protected float x;
    protected float y;
    protected float width;
    protected float height;
    private float rotation;
    private float alpha = 1;
    volatile boolean visible = true;
    int zIndex;
    e parent;
    private int blendSource;
    private int blendDestination;
    private final List<org.andengine.c.a.a> modifiers = new ArrayList<>();

    protected Entity(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float p() { return x; }
    public float q() { return y; }
    public float r() { return width; }
    public float s() { return height; }
    public float t() { return rotation; }
    public float u() { return alpha; }

    public void b(float x) { this.x = x; }
    public void c(float y) { this.y = y; }

    public void c(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public void d(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void d(float rotation) { this.rotation = rotation; }
    public void e(float alpha) { this.alpha = alpha; }
    public void a(boolean visible) { this.visible = visible; }
    public boolean isVisible() { return visible; }
    public void b(int zIndex) { this.zIndex = zIndex; }

    /** Blend function (GL source and destination factors). */
    public void a(int source, int destination) {
        blendSource = source;
        blendDestination = destination;
    }

    public void a(org.andengine.c.a.a modifier) { modifiers.add(modifier); }

    /** Detaches this entity from its parent scene, if any. */
    public void w() {
        if (parent != null) parent.c(this);
    }

    public e getParent() { return parent; }

    /** Touch-area callback with coordinates local to the bottom-left corner; consumed when true. */
    @Override
    public boolean a(org.andengine.d.b.a_2 event, float localX, float localY) {
        return false;
    }

    boolean contains(float px, float py) {
        return Math.abs(px - x) <= width / 2 && Math.abs(py - y) <= height / 2;
    }

    /** One update step: the registered modifiers advance by the elapsed seconds. */
    public void onUpdate(float seconds) {
        for (org.andengine.c.a.a modifier : modifiers.toArray(new org.andengine.c.a.a[0])) {
            if (modifier.update(this, seconds)) modifiers.remove(modifier);
        }
    }

    /** Draw pass: a visible entity gets its pre-draw call, which records what it shows. */
    public void onDraw(org.andengine.opengl.util.g glState, org.andengine.b.a.a_2 camera) {
        if (visible) a_(glState, camera);
    }

    protected void a_(org.andengine.opengl.util.g glState, org.andengine.b.a.a_2 camera) {
    }

    protected void drawItem(org.andengine.opengl.util.g glState, String kind, String image, int tile, String text) {
        glState.add(kind, image, tile, text, x, y, width, height, rotation, alpha);
    }
}
