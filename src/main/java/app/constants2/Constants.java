package app.constants2;

/**
 * Shared constants.
 */
public final class Constants {

    public static final int DEFAULT_VALUE = 0;

    static {
        new Constants();
    }

}
