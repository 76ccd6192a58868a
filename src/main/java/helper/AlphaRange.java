package helper;

/** The transparency a desktop pet may be given in its settings window. */
public final class AlphaRange {
    public static final float min = 0.2f;
    public static final float max = 1.0f;

    private AlphaRange() {
    }
}
