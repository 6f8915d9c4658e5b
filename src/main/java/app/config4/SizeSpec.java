package app.config4;

/**
 * Scale factor and quality pair used to choose bitmap compression.
 */
public interface SizeSpec {
    int getScaleFactor();

    int getQuality();
}
