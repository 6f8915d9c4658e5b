package fonts;

/** The font loader and weight adjustment that text rendering uses. */
public final class FontSettings {

    public final FontLoader loader;
    public final FontWeightAdjuster weightAdjuster;

    public FontSettings(FontLoader loader, FontWeightAdjuster weightAdjuster) {
        this.loader = loader;
        this.weightAdjuster = weightAdjuster;
    }
}
