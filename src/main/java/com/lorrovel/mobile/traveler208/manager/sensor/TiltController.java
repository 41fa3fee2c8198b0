package com.lorrovel.mobile.traveler208.manager.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Reports how far the device has tilted since start, in radians: x grows as its right edge goes
 * down and y as its top edge goes down.
 */
public abstract class TiltController implements SensorEventListener {
    public static class Tilt {
        private float x;
        private float y;

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }
    }

    private final SensorManager sensorManager;
    private final int sensorType;
    private final Tilt tilt = new Tilt();
    private float[] neutral;

    protected TiltController(SensorManager sensorManager, int sensorType) {
        this.sensorManager = sensorManager;
        this.sensorType = sensorType;
    }

    /**
     * The direction of up in the device's axes, from one reading of the sensor.
     */
    protected abstract float[] up(float[] values);

    public void start() {
        neutral = null;
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(sensorType), SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    public Tilt getTilt() {
        return tilt;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float[] up = up(event.values);
        // Tilting the right (top) edge down turns up toward the device's -x (-y) axis.
        float[] angles = {(float) Math.atan2(-up[0], up[2]), (float) Math.atan2(-up[1], up[2])};
        if (neutral == null) {
            neutral = angles;
        }
        tilt.x = angles[0] - neutral[0];
        tilt.y = angles[1] - neutral[1];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
