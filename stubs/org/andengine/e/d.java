// Stand-in for AndEngine's OnPopulateSceneCallback.
package org.andengine.e;

public interface d {
    void a();
}
