package pedometer;

/** Marks the screen that {@link StepDetector} counts steps for. */
public interface StepListener {
}
