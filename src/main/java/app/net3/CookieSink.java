package app.net3;

import java.util.HashMap;

/**
 * Receives the cookies parsed from a response's Set-Cookie headers.
 */
public interface CookieSink {
    /**
     * Receives the parsed cookie key-value pairs.
     *
     * @param cookies cookie names mapped to their values
     */
    void save(HashMap cookies);
}
