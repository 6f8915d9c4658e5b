/*
 * Modifier element receiving LayoutCoordinates through its onPlaced callback.
 */
package app.ui.layout;

import modifier.Modifier;

public interface OnPlacedModifier extends Modifier.Modifier2 {
    void onPlaced(LayoutCoordinates coordinates);
}
