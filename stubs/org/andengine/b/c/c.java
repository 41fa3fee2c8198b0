// Stand-in for AndEngine's EngineOptions: full screen, orientation, resolution policy, camera and audio.
package org.andengine.b.c;

public class c {
    public final boolean fullscreen;
    public final f orientation;
    public final org.andengine.b.c.a.d resolutionPolicy;
    public final org.andengine.b.a.a_2 camera;
    private final Audio audio = new Audio();

    public c(boolean fullscreen, f orientation, org.andengine.b.c.a.d resolutionPolicy, org.andengine.b.a.a_2 camera) {
        this.fullscreen = fullscreen;
        this.orientation = orientation;
        this.resolutionPolicy = resolutionPolicy;
        this.camera = camera;
    }

    public Audio d() { return audio; }

    /** Audio options: whether the game asks for music. */
    public static class Audio {
        public boolean needsMusic;

        public Audio a(boolean needsMusic) {
            this.needsMusic = needsMusic;
            return this;
        }
    }
}
