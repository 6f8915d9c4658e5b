package app.onload;

/**
 * Represents a session token that can be released.
 */
public interface Token {

    /**
     * Releases the token/resource.
     */
    void release();
}
