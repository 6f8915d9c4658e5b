package dimension;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import app.display.TextStyleUtils;

/** Text sizes of the configuration (a named size or a number) in pixels, and on text views. */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    /** The size in pixels, as sp when asSp is set, else as dp; 0 for no valid size. */
    public static float toPixels(Context context, String size, boolean asSp) {
        Float value = size == null ? null : TextStyleUtils.parseTextSize(size);
        if (value == null) {
            return 0f;
        }
        return TypedValue.applyDimension(asSp ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_DIP,
                value, context.getResources().getDisplayMetrics());
    }

    /** Sets the view's text size in sp; an invalid size leaves it as it is. */
    public static void applyTextSize(Context context, TextView view, String size) {
        Float value = size == null ? null : TextStyleUtils.parseTextSize(size);
        if (value != null) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, value);
        }
    }
}
