// Stand-in for AndEngine's ITimerCallback: told each time a timer's interval has passed.
package org.andengine.b.b.b;

public interface a {
    void a(b timer);
}
