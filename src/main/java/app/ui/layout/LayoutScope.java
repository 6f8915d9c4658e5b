/*
 * Density that also reports the LayoutDirection in effect.
 */
package app.ui.layout;

import units.Density;
import units.LayoutDirection;

public interface LayoutScope extends Density {
    public abstract LayoutDirection getLayoutDirection();
}
