package widget;

import android.content.Context;
import android.widget.ImageView;

/** An image view that a configured image component sizes, backs and makes clickable. */
public abstract class BaseImageView extends ImageView {

    protected int resourceWidth = -1;
    protected int resourceHeight = -1;
    protected boolean onclickAvailable;
    protected boolean scaleTypeConfigured;
    protected String backgroundName;

    protected BaseImageView(Context context) {
        super(context);
    }

    public int getResourceWidth() {
        return resourceWidth;
    }

    public void setResourceWidth(int width) {
        resourceWidth = width;
        requestLayout();
    }

    public int getResourceHeight() {
        return resourceHeight;
    }

    public void setResourceHeight(int height) {
        resourceHeight = height;
        requestLayout();
    }

    /** Shows the drawable of that name as the background; null clears it. */
    public void setComponentBackgroundDrawable(String name) {
        backgroundName = name;
        int id = name == null || name.isEmpty() ? 0
                : getResources().getIdentifier(name, "drawable", getContext().getPackageName());
        if (id != 0) {
            setBackgroundResource(id);
        } else {
            setBackground(null);
        }
    }

    public void setOnclickAvailable(boolean available) {
        onclickAvailable = available;
        setClickable(available);
    }

    public void resetClickState() {
        setOnclickAvailable(false);
        setPressed(false);
    }

    public void setScaleTypeConfigured(boolean configured) {
        scaleTypeConfigured = configured;
    }

    /** The size the component asks of the image (0: its own). */
    public int requestedWidth;
    public int requestedHeight;

    /** Centres the image in the width its component has, when the image is narrower than that width. */
    public void computeMargins(int availableWidth) {
        if (!(getLayoutParams() instanceof android.view.ViewGroup.MarginLayoutParams)) {
            return;
        }
        android.view.ViewGroup.MarginLayoutParams params = (android.view.ViewGroup.MarginLayoutParams) getLayoutParams();
        int width = requestedWidth > 0 ? requestedWidth : resourceWidth;
        int margin = width > 0 && availableWidth > width ? (availableWidth - width) / 2 : 0;
        params.leftMargin = margin;
        params.rightMargin = margin;
        setLayoutParams(params);
    }
}
