// Stand-in for AndEngine's FontManager: keeps the fonts loaded for drawing.
package org.andengine.opengl.a;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class c {
    private final Set<a_2> loaded = new LinkedHashSet<>();

    public void a(a_2[] fonts) {
        Collections.addAll(loaded, fonts);
    }

    public void unload(a_2 font) {
        loaded.remove(font);
    }

    public Set<a_2> getLoaded() {
        return Collections.unmodifiableSet(loaded);
    }
}
