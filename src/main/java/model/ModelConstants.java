package model;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The crash report model's constants. */
public final class ModelConstants {
    /** The report's text encoding. */
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private ModelConstants() {
    }
}
