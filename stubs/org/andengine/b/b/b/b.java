// Stand-in for AndEngine's TimerHandler: calls back each time its interval has passed in the updates.
package org.andengine.b.b.b;

public class b {
    private final float seconds;
    private final boolean autoReset;
    private final a callback;
    private float elapsed;
    private boolean expired;

    public b(float seconds, boolean autoReset, a callback) {
        this.seconds = seconds;
        this.autoReset = autoReset;
        this.callback = callback;
    }

    /** Fires once per whole interval in the elapsed time; without auto reset only the first time. */
    public void onUpdate(float secondsElapsed) {
        if (expired) return;
        elapsed += secondsElapsed;
        while (!expired && elapsed >= seconds) {
            elapsed -= seconds;
            expired = !autoReset;
            callback.a(this);
        }
    }
}
