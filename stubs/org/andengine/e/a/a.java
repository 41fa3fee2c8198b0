// Stand-in for AndEngine's BaseGameActivity (with Google Play sign-in): builds the engine, creates the game once the window is up.
package org.andengine.e.a;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import org.andengine.b.Engine;
import org.andengine.opengl.view.RenderView;

/**
 * onCreate builds the engine from k() and the render view. After the first onResume returns (as
 * the surface appears on a phone), the main Looper runs the create steps: resources, scene (set on
 * the engine), populate, then starts the update loop. onPause/onResume pause and resume it,
 * onDestroy stops it.
 */
public abstract class a extends Activity {
    protected Engine k;
    /** Whether the sign-in helper signs in on start; read in onCreate. */
    protected boolean n_2;
    private org.andengine.f.d_2 signInHelper;
    private RenderView renderView;
    private boolean createPosted;
    private boolean gameCreated;
    private boolean resumed;
    private boolean destroyed;

    public abstract org.andengine.b.c.c k();

    public abstract void a(org.andengine.e.b callback);

    public abstract void a(org.andengine.e.c callback);

    public abstract void a(org.andengine.c.b.e scene, org.andengine.e.d callback);

    /** Sign-in failed. */
    public void l() {
    }

    /** Sign-in succeeded. */
    public void m() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.andengine.b.c.c options = k();
        k = new Engine(options);
        if (options.fullscreen) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setRequestedOrientation(options.orientation.requestedOrientation);
        renderView = new RenderView(this, k, options.resolutionPolicy);
        setContentView(renderView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        signInHelper = new org.andengine.f.d_2(this, n_2);
    }

    @Override
    protected void onStart() {
        super.onStart();
        signInHelper.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        if (gameCreated) {
            k.start();
        } else if (!createPosted) {
            createPosted = true;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    createGame();
                }
            });
        }
    }

    private void createGame() {
        if (destroyed) return;
        a(new org.andengine.e.b() {
            @Override
            public void a() {
                a.this.a(new org.andengine.e.c() {
                    @Override
                    public void a(org.andengine.c.b.e scene) {
                        k.a(scene);
                        a.this.a(scene, new org.andengine.e.d() {
                            @Override
                            public void a() {
                                gameCreated = true;
                                if (resumed) k.start();
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        k.stop();
    }

    /** The sign-in helper answers the screens it started. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        signInHelper.onActivityResult(requestCode, resultCode);
    }

    @Override
    protected void onStop() {
        super.onStop();
        signInHelper.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        k.stop();
    }

    public Engine u() { return k; }
    public org.andengine.opengl.d.e v() { return k.getVertexBufferObjectManager(); }
    public org.andengine.opengl.c.f w() { return k.h(); }
    public org.andengine.opengl.a.c x() { return k.i(); }
    public org.andengine.f.d_2 C() { return signInHelper; }

    /** Runs the runnable on the update thread. */
    public void a(Runnable runnable) {
        k.a(runnable);
    }

    /** The view that shows the game and takes its touches (MotionEvents in its pixels). */
    public RenderView getRenderView() { return renderView; }
}
