/*
 * Modifier element receiving LayoutCoordinates through its onGloballyPositioned callback.
 */
package app.ui.layout;

import modifier.Modifier;

public interface GlobalPositionedModifier extends Modifier.Modifier2 {
    void onGloballyPositioned(LayoutCoordinates coordinates);
}
