package f;

/** Sums of sample windows (the pedometer's running means). */
public final class SampleSums {
    private SampleSums() {
    }

    public static float sum(float[] values) {
        float sum = 0f;
        for (float value : values) {
            sum += value;
        }
        return sum;
    }
}
