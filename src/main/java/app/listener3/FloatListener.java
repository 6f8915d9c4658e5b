/*
 * Reports float progress, an attached file and completion with a bundle.
 */
package app.listener3;

import app.events.Bundle2;

public interface FloatListener {
    void onProgress(float progress);
    void onAttach(FileBundle file);
    void onComplete(Bundle2 bundle);
}
