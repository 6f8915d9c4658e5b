/*
 * Reports integer progress and completion.
 */
package app.math;

public interface ProgressListener {
    void onDone();
    void onProgress(int i);
}
