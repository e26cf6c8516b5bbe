package e4;

/**
 * The sound meter's reading: {@link #level} in dB, 20·log10 of the loudest 16-bit sample of the
 * last microphone buffer (0 for silence, about 90 at full scale).
 */
public final class NoiseMeter {
    public static float level;

    private NoiseMeter() {
    }

    public static void measure(short[] buffer, int length) {
        int peak = 1;
        for (int i = 0; i < length; i++) {
            peak = Math.max(peak, Math.abs(buffer[i]));
        }
        level = (float) (20 * Math.log10(peak));
    }
}
