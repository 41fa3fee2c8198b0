// Stand-in for AndEngine's OnCreateResourcesCallback.
package org.andengine.e;

public interface b {
    void a();
}
