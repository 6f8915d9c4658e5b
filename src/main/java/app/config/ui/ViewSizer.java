package app.config.ui;

import android.view.View;
import android.widget.LinearLayout;

import app.controls.DensityUtils;
import net.dorlevan.VTLinearLayout;

/**
 * Sizes of the configuration screen that the layouts measure against: the root and content
 * layouts of the current screen and the view laid over them.
 */
public final class ViewSizer {

    public static VTLinearLayout rootLayout;
    public static LinearLayout contentLayout;
    public static View auxView;

    private ViewSizer() {
    }

    /** Height left for the content: the screen less the status bar and the overlaid view. */
    public static int availableHeight() {
        int overlay = auxView == null ? 0 : auxView.getHeight();
        return DensityUtils.contentHeight - overlay;
    }

    /** Measured height of the content layout, or the available height before it is laid out. */
    public static int measureViewSize() {
        if (contentLayout != null && contentLayout.getHeight() > 0) {
            return contentLayout.getHeight();
        }
        return availableHeight();
    }

    public static int getScreenHeight() {
        return DensityUtils.screenHeight;
    }

    public static int width() {
        return DensityUtils.screenWidth;
    }
}
