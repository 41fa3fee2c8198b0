// Stand-in for AndEngine's TextOptions: how the lines of a text are aligned.
package org.andengine.c.e;

public class c {
    public final org.andengine.f.a.a.a align;

    public c(org.andengine.f.a.a.a align) {
        this.align = align;
    }
}
