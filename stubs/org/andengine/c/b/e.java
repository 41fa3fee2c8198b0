// Stand-in for AndEngine's Scene: children, touch areas, scene touch listener, update handlers, background.
package org.andengine.c.b;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class e extends Entity {
    private final List<Entity> children = new ArrayList<>();
    private final List<d> touchAreas = new ArrayList<>();
    private final List<org.andengine.b.b.b.b> updateHandlers = new ArrayList<>();
    private c touchListener;
    private org.andengine.c.b.a.a background;
    private boolean bindOnActionDown;
    private Entity boundArea;

    public e() {
        super(0, 0, 0, 0);
    }

    /** Attaches a child at the end of the drawing order. */
    public void b(Entity child) {
        if (child.parent != null) throw new IllegalStateException("Entity already has a parent");
        child.parent = this;
        children.add(child);
    }

    public boolean c(Entity child) {
        if (!children.remove(child)) return false;
        child.parent = null;
        return true;
    }

    public void a(d touchArea) { touchAreas.add(touchArea); }
    public void b(d touchArea) { touchAreas.remove(touchArea); }
    public void a(c listener) { touchListener = listener; }
    public void a(org.andengine.b.b.b.b handler) { updateHandlers.add(handler); }
    public void a(org.andengine.c.b.a.a background) { this.background = background; }

    /** Whether a touch area that consumed an action down gets the rest of that gesture first. */
    public void d(boolean bind) { bindOnActionDown = bind; }

    /** Sorts the children by z-index, keeping attach order among equals. */
    public void y() { children.sort(Comparator.comparingInt(child -> child.zIndex)); }

    public void z() { updateHandlers.clear(); }

    public void T() { touchAreas.clear(); }

    public void x() {
        for (Entity child : children) child.parent = null;
        children.clear();
    }

    @Override
    public void onUpdate(float seconds) {
        super.onUpdate(seconds);
        for (org.andengine.b.b.b.b handler : updateHandlers.toArray(new org.andengine.b.b.b.b[0])) {
            handler.onUpdate(seconds);
        }
        for (Entity child : children.toArray(new Entity[0])) {
            if (child.parent == this) child.onUpdate(seconds);
        }
    }

    @Override
    public void onDraw(org.andengine.opengl.util.g glState, org.andengine.b.a.a_2 camera) {
        if (!visible) return;
        a_(glState, camera);
        for (Entity child : children.toArray(new Entity[0])) child.onDraw(glState, camera);
    }

    @Override
    protected void a_(org.andengine.opengl.util.g glState, org.andengine.b.a.a_2 camera) {
        if (background != null) {
            glState.add("background", null, -1, background.toString(), camera.g(), camera.h(),
                    camera.getWidth(), camera.getHeight(), 0, 1);
        }
    }

    /**
     * Hands a touch (in this scene's coordinates) to the shown touch areas that contain it, front
     * (last registered) to back, until one consumes it, then to the scene touch listener.
     */
    public boolean onTouch(org.andengine.d.b.a_2 event) {
        if (boundArea != null && !event.f()) {
            Entity area = boundArea;
            if (event.g() || event.e() == 3) boundArea = null;
            if (touchArea(area, event)) return true;
        }
        List<d> areas = new ArrayList<>(touchAreas);
        for (int i = areas.size() - 1; i >= 0; i--) {
            Entity area = (Entity) areas.get(i);
            if (area.visible && area.parent != null && area.contains(event.b(), event.c()) && touchArea(area, event)) {
                if (bindOnActionDown && event.f()) boundArea = area;
                return true;
            }
        }
        return touchListener != null && touchListener.a(this, event);
    }

    private static boolean touchArea(Entity area, org.andengine.d.b.a_2 event) {
        return area.a(event, event.b() - area.x + area.width / 2, event.c() - area.y + area.height / 2);
    }
}
