package com.lorrovel.mobile.traveler208.manager.sensor;

import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Tilt from the accelerometer, which at rest reads the push against gravity: up.
 */
public class AccelerometerTiltController extends TiltController {
    public AccelerometerTiltController(SensorManager sensorManager) {
        super(sensorManager, Sensor.TYPE_ACCELEROMETER);
    }

    @Override
    protected float[] up(float[] values) {
        return values;
    }
}
