/*
 * Contract for a session that can be closed and that reports whether it persists.
 */
package app.crypto4;

public interface CipherSession {
    void close();

    boolean isPersistent();
}
