/*
 * Caches the latest accelerometer and magnetometer vectors as their events arrive. Once both have
 * been seen, it builds a rotation matrix from them, reads its azimuth and passes it to the
 * listener in degrees. The constructor only looks the sensors up and registers nothing, so events
 * arrive only after the caller registers this object for them.
 */
package q3;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import e1.CompassSensorListener;

/**
 * Turns the latest accelerometer and magnetometer readings into an azimuth, the degrees (0-360)
 * clockwise from magnetic north that the top of the device points to, and hands it to the listener.
 */
public class CompassHelper implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Sensor accelerometer;
    public final Sensor magnetometer;
    public CompassSensorListener listener;

    private final float[] gravity = new float[3];
    private final float[] geomagnetic = new float[3];
    private final float[] rotation = new float[9];
    private final float[] orientation = new float[3];
    /**
     * Both flags must be set before the first computation; until then one of the vectors is still
     * all zeros and no azimuth is sent.
     */
    private boolean hasGravity, hasGeomagnetic;

    public CompassHelper(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            System.arraycopy(event.values, 0, gravity, 0, 3);
            hasGravity = true;
        } else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            System.arraycopy(event.values, 0, geomagnetic, 0, 3);
            hasGeomagnetic = true;
        }
        // getRotationMatrix returns false when the two readings cannot give a matrix, and in that
        // case nothing is sent for this event.
        if (hasGravity && hasGeomagnetic && listener != null
                && SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            SensorManager.getOrientation(rotation, orientation);
            // getOrientation gives the azimuth in radians between -π and π. Adding 360 before %
            // 360 maps negatives into range, so -90° becomes 270° and 45° stays 45°.
            listener.onNewAzimuth(((float) Math.toDegrees(orientation[0]) + 360) % 360);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
