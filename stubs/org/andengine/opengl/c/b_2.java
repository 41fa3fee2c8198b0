// Stand-in for AndEngine's ITexture.
package org.andengine.opengl.c;

public interface b_2 {
    /** Loads the texture through its texture manager. */
    void f();

    /** Unloads the texture from its texture manager. */
    void unload();
}
