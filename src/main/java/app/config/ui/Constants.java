/*
 * Exposes an int constant set to zero in a static initializer that also constructs one instance of
 * the class.
 */
package app.config.ui;

import java.util.HashMap;

public final class Constants {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new Constants();
    }

    public Constants() {
        super();
        new HashMap<>();
    }
}
