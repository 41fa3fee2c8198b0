// Stand-in for AndEngine's Sprite: an entity showing a texture region, sized to it.
package org.andengine.c.d;

public class e extends org.andengine.c.b.Entity {
    protected final org.andengine.opengl.c.c.b region;

    public e(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, region.getWidth(), region.getHeight());
        this.region = region;
    }

    @Override
    protected void a_(org.andengine.opengl.util.g glState, org.andengine.b.a.a_2 camera) {
        drawItem(glState, "sprite", region.getAssetPath(), tile(), null);
    }

    /** The tile shown, or -1 for a whole region. */
    protected int tile() {
        return -1;
    }
}
