/*
 * Modifier element with a single no-argument notifyChanged callback.
 */
package app.ui.layout;

import modifier.Modifier;

public interface NodeCallbacks extends Modifier.Modifier2 {

    public void notifyChanged();
}
