// Stand-in for AndEngine's VertexBufferObjectManager (entities take it; nothing is buffered here).
package org.andengine.opengl.d;

public class e {
}
