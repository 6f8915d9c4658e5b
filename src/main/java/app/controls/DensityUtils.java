package app.controls;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Base of the configuration screens (VTCommonActivity): the display sizes that the layouts are
 * measured against and the dp conversions.
 */
public class DensityUtils extends Activity {

    public static float density;
    public static int screenWidth;
    public static int screenHeight;
    public static int statusBarHeight;
    public static int contentHeight;
    public static int defaultWidth;

    static {
        measure(Resources.getSystem());
    }

    /** Set when the screen must rebuild its views on the next start. */
    public boolean needsReload;

    public static void measure(Resources resources) {
        DisplayMetrics metrics = resources.getDisplayMetrics();
        density = metrics.density;
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        contentHeight = screenHeight - statusBarHeight;
        defaultWidth = screenWidth;
    }

    public static int toPixels(float dp) {
        return (int) (dp * density + 0.5f);
    }

    public static int dpToPx(float dp) {
        return toPixels(dp);
    }

    public static int toPx(float dp) {
        return toPixels(dp);
    }

    /** True while the soft keyboard takes more than a quarter of the window. */
    public boolean isKeyboardVisible() {
        View root = getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int hidden = root.getHeight() - visible.height();
        return hidden > root.getHeight() / 4;
    }

    /** Lays the current views out again. */
    public void refresh() {
        getWindow().getDecorView().requestLayout();
    }

    /** Redraws after a frame whose layout changed. */
    public void refreshDirtyState() {
        getWindow().getDecorView().invalidate();
    }
}
