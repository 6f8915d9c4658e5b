/*
 * Callback contract that adds a release step to the base callback's methods.
 */
package app.display;

import app.callbacks.BaseCallback;

public interface Callback extends BaseCallback {
    void release();
}
