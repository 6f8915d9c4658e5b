/*
 * Horizontal row of dot images, one per page, with the current page shown using the active bitmap.
 * onMeasure derives dotSize from the screen, and rebuildDots uses it to load and scale both icons
 * and create the dots. rebuildDots therefore produces nothing before the first measure, when
 * dotSize is still 0.
 */
package app.widget;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.controls.AppContext;
import app.display.ScreenUtils;
import net.dorlevan.VTCommonActivity;

public final class PageIndicator extends LinearLayout {
    public final Activity activity;
    /**
     * Set by every rebuildDots call, even when it returns early without creating dots.
     */
    public int dotCount;
    public String activeIconPath = null;
    public String inactiveIconPath = null;
    public Bitmap activeBitmap = null;
    public Bitmap inactiveBitmap = null;
    public int dotSize;

    public PageIndicator(final VTCommonActivity mainActivity) {
        super(mainActivity);

        this.activity = mainActivity;
        this.setOrientation(LinearLayout.HORIZONTAL);
    }

    public final void rebuildDots(final int page, final int numberPages) {

        // Old dots are removed first, so any early return below leaves the row empty.
        removeAllViews();
        this.dotCount = numberPages;
        // Both icon paths must be set and non-empty for any dots to appear.
        if ((this.activeIconPath == null) || (this.inactiveIconPath == null) || (this.activeIconPath.isEmpty()) || (this.inactiveIconPath.isEmpty()))
            return;

        final int[] activeDimensions = AppContext.getInstance().getImageLoader().getImageSize(this.activeIconPath);

        if (activeDimensions == null)
            return;

        if (this.dotSize == 0)
            return;

        // Each icon is loaded at its own natural size, then scaled with filtering to a dotSize
        // square.
        final Bitmap bitmapActiveOriginal = AppContext.getInstance().getImageLoader().loadBitmap(this.activeIconPath, activeDimensions[0], activeDimensions[1], null);
        this.activeBitmap = Bitmap.createScaledBitmap(bitmapActiveOriginal, this.dotSize, this.dotSize, true);

        final int[] inactiveDimensions = AppContext.getInstance().getImageLoader().getImageSize(this.inactiveIconPath);

        if (inactiveDimensions == null)
            return;

        final Bitmap bitmapInactiveOriginal = AppContext.getInstance().getImageLoader().loadBitmap(this.inactiveIconPath, inactiveDimensions[0], inactiveDimensions[1], null);
        this.inactiveBitmap = Bitmap.createScaledBitmap(bitmapInactiveOriginal, this.dotSize, this.dotSize, true);

        if (this.dotSize <= 0)
            return;

        for (int i = 0; i < this.dotCount; i += 1) {
            final Bitmap image;
            if (page == i) {
                image = this.activeBitmap;
            } else {
                image = this.inactiveBitmap;
            }

            final ImageView imageView = new ImageView(activity.getApplicationContext());
            imageView.setImageBitmap(image);
            imageView.setVisibility(View.VISIBLE);

            final LayoutParams layoutParams = new LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            // Horizontal gap is a quarter of a dot and vertical margin a whole dot; with dotSize
            // 38, that is 9 pixels left and right and 38 pixels above and below.
            int margin = this.dotSize / 4;
            layoutParams.setMargins(margin, this.dotSize, margin, this.dotSize);

            imageView.setLayoutParams(layoutParams);
            addView(imageView);
        }
    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final double perWidth = 0.02;

        final int maxSize = ScreenUtils.getMaxPixelSize(this.activity.getApplicationContext());
        ScreenUtils.getMinPixelSize(this.activity.getApplicationContext());

        // Dots are 2% of the value ScreenUtils.getMaxPixelSize returns: 1920 gives 38.4, truncated
        // to 38.
        this.dotSize = (int) (maxSize * perWidth);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
