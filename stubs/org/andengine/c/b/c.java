// Stand-in for AndEngine's IOnSceneTouchListener: gets the touches that no touch area consumed.
package org.andengine.c.b;

public interface c {
    boolean a(e scene, org.andengine.d.b.a_2 event);
}
