/*
 * Updates an existing row of page dots so only the dot at index shows the active bitmap and every
 * other dot within dotCount shows the inactive one. Bitmaps and count come from the indicator, and
 * the dot views from the layout; positions without a child are skipped.
 */
package app.widget;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class IconUpdater implements Runnable {
    public final PageIndicator indicator;
    public final int index;
    public final LinearLayout layout;

    /**
     * aThis supplies bitmaps and dotCount, while the last argument supplies the dot views.
     */
    public IconUpdater(PageIndicator aThis, int i, PageIndicator indicator) {

        this.indicator = aThis;
        this.index = i;
        this.layout = indicator;
    }

    @Override
    public final void run() {
        for (int i = 0; i < indicator.dotCount; i += 1) {
            final Bitmap image;
            if (index == i) {
                image = indicator.activeBitmap;
            } else {
                image = indicator.inactiveBitmap;
            }
            ImageView child = (ImageView) layout.getChildAt(i);
            if (child != null) {
                child.setImageBitmap(image);
                child.setVisibility(View.VISIBLE);
            }
        }
    }
}
