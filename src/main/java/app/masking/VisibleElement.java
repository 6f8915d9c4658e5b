/*
 * Lets a view report its own visible bounds and an identifier; ElementInfo.fromView uses these
 * bounds in place of the global visible rectangle.
 */
package app.masking;

import android.graphics.Rect;

public interface VisibleElement {

   Rect getVisibleBounds();

   String getIdentifier();
}
