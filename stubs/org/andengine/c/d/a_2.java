// Stand-in for AndEngine's AnimatedSprite: a tiled sprite stepping through tiles over the updates.
package org.andengine.c.d;

public class a_2 extends f {
    /** Replaced whole, so an animation may be started from another thread. */
    private volatile Animation animation;

    public a_2(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager) {
        super(x, y, region, vertexBufferObjectManager);
    }

    /** Plays tiles first..last, one duration (ms) each. */
    public void a(long[] durations, int first, int last, boolean loop) {
        int[] frames = new int[last - first + 1];
        for (int i = 0; i < frames.length; i++) frames[i] = first + i;
        a(durations, frames, loop, null);
    }

    public void a(long[] durations, int[] frames, boolean loop) {
        a(durations, frames, loop, null);
    }

    public void a(long[] durations, int[] frames, boolean loop, b listener) {
        // No check that durations and frames match in number, which AndEngine enforces with an
        // IllegalArgumentException; here extra durations lengthen each pass and too few fail in
        // step.
        animation = new Animation(durations, frames, loop ? -1 : 0, listener);
    }

    /** Stops the animation on that tile. */
    public void a(int tile) {
        animation = null;
        c(tile);
    }

    @Override
    public void onUpdate(float seconds) {
        super.onUpdate(seconds);
        Animation running = animation;
        if (running != null && running.step(this, seconds * 1000) && animation == running) animation = null;
    }

    private static final class Animation {
        final long[] durations;
        final int[] frames;
        final int loopCount;
        final b listener;
        final long total;
        int remaining;
        int frame = -1;
        float progress = -1;

        Animation(long[] durations, int[] frames, int loopCount, b listener) {
            this.durations = durations;
            this.frames = frames;
            this.loopCount = loopCount;
            this.listener = listener;
            remaining = loopCount;
            long sum = 0;
            for (long duration : durations) sum += duration;
            total = sum;
        }

        /** Advances by ms; true once finished. */
        boolean step(a_2 sprite, float ms) {
            if (progress < 0) {
                progress = 0;
                if (listener != null) listener.a(sprite, loopCount);
                show(sprite, 0);
            }
            progress += ms;
            while (progress >= total) {
                progress -= total;
                show(sprite, frames.length - 1);
                if (listener != null) listener.b(sprite, remaining, loopCount);
                if (loopCount >= 0 && remaining-- == 0) {
                    if (listener != null) listener.a(sprite);
                    return true;
                }
            }
            int index = 0;
            long end = durations[0];
            while (progress >= end && index < frames.length - 1) end += durations[++index];
            show(sprite, index);
            return false;
        }

        void show(a_2 sprite, int index) {
            if (index == frame) return;
            int old = frame;
            frame = index;
            sprite.c(frames[index]);
            if (listener != null) listener.a(sprite, old, index);
        }
    }
}
