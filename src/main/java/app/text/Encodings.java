package app.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The character set that signed payloads are encoded in. */
public final class Encodings {

    public static final Charset CHARSET = StandardCharsets.UTF_8;

    private Encodings() {
    }
}
