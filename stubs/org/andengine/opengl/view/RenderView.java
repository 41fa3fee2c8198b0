// Stand-in for AndEngine's RenderSurfaceView: the activity's content view, sized by the resolution policy, taking touches.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.b.Engine;

/**
 * This is a plain View with no OpenGL surface, unlike AndEngine's, which is a GLSurfaceView.
 */
public class RenderView extends View {
    private final Engine engine;
    private final org.andengine.b.c.a.d resolutionPolicy;

    public RenderView(Context context, Engine engine, org.andengine.b.c.a.d resolutionPolicy) {
        super(context);
        this.engine = engine;
        this.resolutionPolicy = resolutionPolicy;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int[] size = resolutionPolicy.measure(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(size[0], size[1]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return engine.onTouch(event, getWidth(), getHeight());
    }
}
