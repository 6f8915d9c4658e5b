/*
 * Declares a single no-argument release method for implementers.
 */
package diskcache;

public interface Releasable {
    void release();
}
