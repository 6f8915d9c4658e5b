/*
 * Colour filter that paints one colour with SRC_ATOP, tinting drawn content while keeping its own
 * alpha, and so its shape.
 */
package app.graphics;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintColorFilter extends PorterDuffColorFilter
{
  public TintColorFilter(int color) {
    super(color, PorterDuff.Mode.SRC_ATOP);
  }
}
