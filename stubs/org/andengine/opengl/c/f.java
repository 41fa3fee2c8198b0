// Stand-in for AndEngine's TextureManager: keeps the textures loaded for drawing.
package org.andengine.opengl.c;

import java.util.LinkedHashSet;
import java.util.Set;

public class f {
    private final Set<b_2> loaded = new LinkedHashSet<>();

    public void a(b_2 texture) {
        loaded.add(texture);
    }

    public void unload(b_2 texture) {
        loaded.remove(texture);
    }
}
