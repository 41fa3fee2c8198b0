// Stand-in for AndEngine's AlphaModifier: fades an entity's alpha from one value to another over the updates.
package org.andengine.c.a;

import org.andengine.c.b.Entity;

/** Its progress is its own, so each entity needs its own instance, as in AndEngine. */
public class a {
    private final float duration;
    private final float from;
    private final float to;
    private float elapsed;

    public a(float duration, float from, float to) {
        this.duration = duration;
        this.from = from;
        this.to = to;
    }

    /** Advances the fade on that entity; true once it has finished. */
    public boolean update(Entity entity, float seconds) {
        elapsed += seconds;
        float progress = duration > 0 ? Math.min(1, elapsed / duration) : 1;
        entity.e(from + (to - from) * progress);
        return progress >= 1;
    }
}
