package com.lorrovel.mobile.traveler208;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;

import com.google.android.gms.analytics.q;
import com.lorrovel.mobile.traveler208.manager.AdManager;
import com.lorrovel.mobile.traveler208.manager.Analytics;
import com.lorrovel.mobile.traveler208.manager.BillingManager;
import com.lorrovel.mobile.traveler208.manager.MusicManager;
import com.lorrovel.mobile.traveler208.manager.SceneManager;
import com.lorrovel.mobile.traveler208.manager.SettingsStore;
import com.lorrovel.mobile.traveler208.manager.SignInManager;
import com.lorrovel.mobile.traveler208.manager.sensor.AccelerometerTiltController;
import com.lorrovel.mobile.traveler208.manager.sensor.RotationVectorTiltController;
import com.lorrovel.mobile.traveler208.manager.sensor.TiltController;
import com.unity3d.ads.android.IUnityAdsListener;
import com.unity3d.ads.android.UnityAds;

import org.andengine.b.c.f;
import org.andengine.c.b.e;
import org.andengine.e.a.a;
import org.andengine.opengl.c.b_2;

/**
 @description Main activity responsible for the initiation of all the game processes
 */
public class GameActivity extends a implements SensorEventListener, IUnityAdsListener {
    // ===========================================================
    // Fields
    // ===========================================================

    // general variables setting
    private boolean firstLaunch = true;

    // font variables
    protected static int fontSize = 30;
    public org.andengine.opengl.a.a_2 font;
    private b_2 fontTexture;

    // accelerometer variables, and tilt.
    private SensorManager sensorManager;
    private float neutralX;
    private float neutralY;
    private float neutralZ;
    private float accelX;
    private float accelY;
    private float accelZ;

    private TiltController tiltController;

    // ===========================================================
    // Methods for/from SuperClass/Interfaces
    // ===========================================================

    /**
     * OnCreate is called at the start of the application
     * flags can be set here to correct rendering defaults/app specs
     * @param savedInstanceState
     */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
        // Set the Context
        SceneManager.context = this.getBaseContext();
        SceneManager.setActivity(this);

        // Init the billing manager
        SceneManager.billing = new BillingManager();

        // Google plus sign in setting
        if (SettingsStore.isGooglePlusInterested()) {
            // Set before super.onCreate runs, so any read of n_2 during the superclass's setup
            // already sees true.
            n_2 = true;
        }

		super.onCreate(savedInstanceState);

        // Google Analytics
        Analytics.setTracker(((Traveler208Application) getApplication()).getTracker());

		// firstLaunch starts true in every new instance, so the event is sent once per created
		// activity, including recreations.
		if (firstLaunch) {
			Analytics.sendEvent("Action", "open_app");
            firstLaunch = false;
		}

        // The activity is passed as both owner and activity.
        SceneManager.billing.runOrRequestPurchase(new StartupTask(this, this));
	}

    /**
     * Without a tilt controller, takes the current accelerometer reading as the
     * neutral position. Otherwise restarts tilting with an accelerometer based controller.
     */
    public void updateSensorState() {
        // Without a controller, the latest raw reading becomes the neutral pose. For example, y of
        // -2.0 with z of 9.8 is stored as -0.66.
        if (tiltController == null) {
            neutralX = accelX;
            neutralY = accelY;
            neutralZ = accelZ;

            // Limit the neutral y while the screen faces up
            if (neutralZ > 0 && neutralY < -0.66f) neutralY = -0.66f;
        } else {
            // The old controller, rotation vector or not, is stopped before the accelerometer one
            // starts, so two never run together.
            tiltController.stop();
            tiltController = new AccelerometerTiltController(sensorManager);
            tiltController.start();
        }
    }

    /**
     * @return The x accelerometer value used to move character
     */
    public float getTiltX() {
        if (tiltController == null) {
            // Example: accelX 1.5 against a neutral 0.5 gives 1.0 * 3.6 = 3.6, returned as -3.6
            // while z is positive.
            float tiltx = accelX - neutralX;
            float multiplier = 3.6f; // >1 faster, <1 slower
            tiltx *= multiplier;
            // The sign flips when the screen faces down (z below 0).
            return (accelZ < 0 ? 1 : -1) * tiltx;
        } else {
            // Controller tilt uses its own scale, 25 here against 3.6 for raw readings.
            return  tiltController.getTilt().getX() * 25;
        }
    }

    /**
     * @return The y accelerometer value used to move character
     */
    public float getTiltY() {
        if (tiltController == null) {
            float tilty = accelY - neutralY;
            float multiplier = 4.8f; // >1 faster, <1 slower
            tilty *= multiplier;
            // Same sign rule as getTiltX, with a 4.8 multiplier for raw readings and 30 for the
            // controller.
            return (accelZ < 0 ? 1 : -1) * tilty;
        } else {
            return tiltController.getTilt().getY() * 30;
        }
    }

    @Override
    public org.andengine.b.c.c k() {
        // Setup the camera so that its height follows the screen's aspect ratio
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float screenWidth = displayMetrics.widthPixels;
        float screenHeight = displayMetrics.heightPixels;
        // Example: a 1080x1920 screen gives 0.5625, and a base width of 480 then gives
        // (int)(853.3) = 853.
        float aspectRatio = screenWidth / screenHeight;
        SceneManager.baseHeight = (int) (SceneManager.baseWidth / aspectRatio);
        final org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2(0, 0, SceneManager.baseWidth, SceneManager.baseHeight);

        // The engine renders at the full pixel size while the camera keeps the base coordinates.
        final org.andengine.b.c.c engineOptions = new org.andengine.b.c.c(true, f.PORTRAIT_FIXED,
                new org.andengine.b.c.a.d(screenWidth, screenHeight),
                camera);

        // Setup view bounds
        SceneManager.setEngineCamera(camera);
        engineOptions.d().a(true);

        return engineOptions;
    }

    @Override
    public void a(org.andengine.e.b callback) {
        SceneManager.context = getBaseContext();

        SceneManager.signInHelper = C();

        // Refresh the menu if already signed in
        if(SignInManager.isSignedIn()){
            SceneManager.updateMenu();
        }

        org.andengine.opengl.a.b.a("font/");
        fontTexture = new org.andengine.opengl.c.a.a.a_2(SceneManager.getTextureManager(),256, 256);
        font = org.andengine.opengl.a.b.a(x(), fontTexture, getAssets(), "Droid.ttf", fontSize, true, android.graphics.Color.BLACK);
        u().h().a(fontTexture);
        k.i().a(new org.andengine.opengl.a.a_2[]{font});

        // The sensor setup below runs only after callback.a() returns.
        callback.a();

        // Setup the sensor manager
        sensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);

        // Use the rotation vector sensor when present, else fall back to the accelerometer
        if (sensorManager.getSensorList(Sensor.TYPE_GAME_ROTATION_VECTOR).size() > 0) {
            // With a controller, accelX/Y/Z are never updated and stay 0.
            tiltController = new RotationVectorTiltController(sensorManager);
            tiltController.start();
        } else {
            // In this branch the activity itself receives readings through onSensorChanged.
            sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @Override
    public void a(org.andengine.e.c callback) {
        MusicManager.loadMusic();

        callback.a(SceneManager.showMainMenu());
    }

    @Override
    public void a(e scene, org.andengine.e.d callback) {
        callback.a();
    }

    @Override
    public void l(){
        // Sign in failed
        SignInManager.onSignInFailed();
    }

    @Override
    public void m(){
        // Signed in successfully.
        SignInManager.onSignInSucceeded();
        Analytics.sendEvent("Action", "sign_in_successful");
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent intent) {
        // The helper sees the purchase first, and super gets it only when the helper returns
        // false. When the helper is null, the result goes to neither.
        if (requestCode == BillingManager.PURCHASE_REQUEST) {
            // The billing helper must be initialised to handle purchase results
            if ((SceneManager.billing.helper != null) && !SceneManager.billing.helper.a(requestCode, responseCode, intent)) {
                super.onActivityResult(requestCode, responseCode, intent);
            }
        } else {
            super.onActivityResult(requestCode, responseCode, intent);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent se) {
        // Only accelerometer events are stored, and other sensor types are ignored.
        if (se.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            accelX = se.values[0];
            accelY = se.values[1];
            accelZ = se.values[2];
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press (repeat count 0) is handled here; repeats fall through to super
        // like any other key.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // Before the scene is ready, the first press is consumed and does nothing.
            if (SceneManager.isSceneReady()) {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // This moves the task to the home screen instead of finishing the activity.
                startActivity(intent);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }

        return true; // the back key is always consumed
    }

    @Override
    public void onPause() {
        super.onPause();

        MusicManager.pauseMusic();
        // Stopped here and restarted in onResume, so no controller or accelerometer listener runs
        // while the activity is paused.
        if (tiltController != null) tiltController.stop();
        else if (sensorManager != null) sensorManager.unregisterListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        MusicManager.syncMusic();
        Analytics.getTracker().a("Image~" + Thread.currentThread().getName());
        Analytics.getTracker().a(new q().a());

        // point Unity Ads at this activity again
        UnityAds.changeActivity(this);

        if (tiltController != null) tiltController.start();
        else if (sensorManager != null) sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Dispose of resources
        SceneManager.clearScenes();
    }

    @Override
    public void onVideoStarted() {

    }

    @Override
    public void onVideoCompleted(String s, boolean b) {

    }

    @Override
    public void onShow() {

    }

    @Override
    public void onHide() {
    }

    @Override
    public void onFetchCompleted() {
        // Unity Ads videos are available
        AdManager.onAdLoaded();
    }

    @Override
    public void onFetchFailed() {
        // No Unity Ads videos could be fetched
        AdManager.onAdLoadFailed();
    }
}
