package com.lorrovel.mobile.traveler208.manager.sensor;

import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Tilt from the game rotation vector sensor, the one that GameActivity looks for.
 */
public class RotationVectorTiltController extends TiltController {
    private final float[] rotation = new float[9];

    public RotationVectorTiltController(SensorManager sensorManager) {
        super(sensorManager, Sensor.TYPE_GAME_ROTATION_VECTOR);
    }

    @Override
    protected float[] up(float[] values) {
        // The matrix turns device axes into world axes, so its last row is the world's up in the
        // device's axes.
        SensorManager.getRotationMatrixFromVector(rotation, values);
        return new float[]{rotation[6], rotation[7], rotation[8]};
    }
}
