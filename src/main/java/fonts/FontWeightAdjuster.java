package fonts;

/** Adds the system's font weight adjustment (Android 12+) to the weights asked for. */
public final class FontWeightAdjuster {

    public final int adjustment;

    public FontWeightAdjuster(int adjustment) {
        this.adjustment = adjustment;
    }
}
