package m3;

/** The converter screen as its presenter sees it. */
public interface ConverterView {
}
