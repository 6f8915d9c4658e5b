/*
 * Modifier element exposing a single no-argument onDetach callback.
 */
package app.ui.layout;

import modifier.Modifier;

public interface Detachable extends Modifier.Modifier2 {
    void onDetach();
}
