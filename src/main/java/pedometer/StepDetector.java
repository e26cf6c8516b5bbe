package pedometer;

/**
 * The pedometer's running state: the last 50 accelerometer samples per axis (their mean gives the
 * gravity direction), the last 10 magnitudes along it, and the time and level of the last step.
 */
public class StepDetector {
    public StepListener listener;
    public int count;
    public final float[] xValues = new float[50];
    public final float[] yValues = new float[50];
    public final float[] zValues = new float[50];
    public int magnitudeIndex;
    public final float[] magnitudes = new float[10];
    public long lastStepTime;
    public float lastMagnitude;
}
