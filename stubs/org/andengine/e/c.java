// Stand-in for AndEngine's OnCreateSceneCallback: takes the scene the game created.
package org.andengine.e;

public interface c {
    void a(org.andengine.c.b.e scene);
}
