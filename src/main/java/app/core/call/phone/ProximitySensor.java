/*
 * start looks up the default proximity sensor and registers this object as its listener at normal
 * delay. onSensorChanged compares each reading with the sensor's maximum range, keeps the result
 * in near, and runs onChange only when the result flips. stop unregisters and resets near to
 * false, and start can be called again afterwards.
 */
package app.core.call.phone;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * Tells whether something (the user's ear) is near the screen. The callback runs on every change
 * while the sensor is started.
 */
public class ProximitySensor implements SensorEventListener {

    private final SensorManager sensorManager;
    private final Runnable onChange;
    private Sensor sensor;
    private boolean started;
    private boolean near;

    private ProximitySensor(Context context, Runnable onChange) {
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.onChange = onChange;
    }

    public static ProximitySensor create(Context context, Runnable onChange) {
        return new ProximitySensor(context, onChange);
    }

    /**
     * False when the device has no proximity sensor.
     */
    public boolean start() {
        if (started) {
            // A repeated start does not register twice.
            return true;
        }
        if (sensorManager == null) {
            return false;
        }
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        if (sensor == null) {
            return false;
        }
        // started records whether registration succeeded, so a failed registration returns false
        // and stop then skips unregistering.
        started = sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        return started;
    }

    public void stop() {
        if (started && sensorManager != null) {
            sensorManager.unregisterListener(this, sensor);
        }
        started = false;
        // near is reset so that after the next start the first near reading triggers onChange.
        near = false;
    }

    public boolean isNear() {
        return near;
    }

    /**
     * A reading below the sensor's range counts as near.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Example: with a maximum range of 5, a reading of 0 is near and a reading of 5 is far.
        boolean nowNear = event.values[0] < sensor.getMaximumRange();
        if (nowNear != near) {
            near = nowNear;
            if (onChange != null) {
                onChange.run();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
