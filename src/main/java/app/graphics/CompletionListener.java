/*
 * Callback interface with one argument-less method, onComplete, for signalling finished work.
 */
package app.graphics;

public interface CompletionListener {
    void onComplete();
}
