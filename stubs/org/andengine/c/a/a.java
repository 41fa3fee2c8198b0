// Stand-in for AndEngine's AlphaModifier: fades an entity's alpha from one value to another over the updates.
package org.andengine.c.a;

import java.util.IdentityHashMap;
import java.util.Map;

import org.andengine.c.b.Entity;

/** One instance may be registered on several entities; each keeps its own progress. */
public class a {
    private final float duration;
    private final float from;
    private final float to;
    private final Map<Entity, Float> elapsed = new IdentityHashMap<>();

    public a(float duration, float from, float to) {
        this.duration = duration;
        this.from = from;
        this.to = to;
    }

    /** Advances the fade on that entity; true once it has finished there. */
    public boolean update(Entity entity, float seconds) {
        float time = elapsed.merge(entity, seconds, Float::sum);
        float progress = duration > 0 ? Math.min(1, time / duration) : 1;
        entity.e(from + (to - from) * progress);
        if (progress < 1) return false;
        elapsed.remove(entity);
        return true;
    }
}
