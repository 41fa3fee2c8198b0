// Stand-in for AndEngine's IAnimationListener.
package org.andengine.c.d;

public interface b {
    /** Started, with the loop count (-1 looping, 0 once). */
    void a(a_2 sprite, int initialLoopCount);

    /** Frame changed; indexes into the animation's frames, -1 before the first. */
    void a(a_2 sprite, int oldFrameIndex, int newFrameIndex);

    /** A pass through the frames ended, with the passes still to play (-1 when looping). */
    void b(a_2 sprite, int remainingLoopCount, int initialLoopCount);

    void a(a_2 sprite);
}
