// Stand-in for AndEngine's TouchEvent: a touch in scene coordinates.
package org.andengine.d.b;

public class a_2 {
    private final float x;
    private final float y;
    private final int action;

    /** Action as MotionEvent's: 0 down, 1 up, 2 move, 3 cancel. */
    public a_2(float x, float y, int action) {
        this.x = x;
        this.y = y;
        this.action = action;
    }

    public float b() { return x; }
    public float c() { return y; }
    public int e() { return action; }
    public boolean f() { return action == 0; }
    public boolean g() { return action == 1; }
    public boolean h() { return action == 2; }
}
