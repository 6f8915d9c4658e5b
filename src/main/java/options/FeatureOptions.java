package options;

/** The feature switches as the host's options carry them. */
public final class FeatureOptions {

    public boolean firstFlag;
    public boolean secondFlag;
    public boolean thirdFlag;
    public boolean fourthFlag;
    public boolean fifthFlag;
}
