package f;

/** Sums of sample windows (the pedometer's running means). */
public final class b_2 {
    private b_2() {
    }

    public static float h(float[] values) {
        float sum = 0f;
        for (float value : values) {
            sum += value;
        }
        return sum;
    }
}
