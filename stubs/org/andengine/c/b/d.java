// Stand-in for AndEngine's ITouchArea: something a scene hands touches to.
package org.andengine.c.b;

public interface d {
    boolean a(org.andengine.d.b.a_2 event, float localX, float localY);
}
