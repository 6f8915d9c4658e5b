package ui.icon;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;

import androidx.activity.n;

import app.configuration.session.ConfigurationSession;
import app.controls.AppContext;
import app.core.ConfigurationProcessor;
import app.widget.StyledTextField;

/**
 * An icon drawn at one edge of a text field. Subclasses decide which touch points hit it.
 */
public abstract class TouchIcon {

    abstract public boolean isTouchInside(Point touchPoint);

    public final ViewBounds view;
    public final ConfigurationProcessor cache;
    public final n dispatcher;
    public BitmapDrawable iconDrawable;
    public IconInfo iconInfo;
    public int iconSize;

    public TouchIcon(StyledTextField view, ConfigurationProcessor cache, n dispatcher) {
        super();

        this.view = view;
        this.cache = cache;
        this.dispatcher = dispatcher;
    }

    public final void resize(float scaleFactor) {
        // The old drawable is cleared first, so it stays null when there is no icon.
        this.iconDrawable = null;
        if(!this.hasIcon()) {
            return;
        }

        // The side is 90% of the scale factor, truncated: a factor of 48 gives 43 pixels.
        this.iconSize = (int)(0.9 * scaleFactor);
        this.loadIcon();
        IconInfo iconInfo = this.iconInfo;
        // Tinting applies only when iconInfo carries a tint. SRC_IN keeps the bitmap's alpha and
        // replaces its colour.
        boolean shouldHandleTint = iconInfo != null && (iconInfo.tint != null ? 1 : 0) != 0 ? true : false;
        if(shouldHandleTint && this.iconDrawable != null) {
            this.iconDrawable.setColorFilter((int)iconInfo.tint, PorterDuff.Mode.SRC_IN);
        }
    }

    public final void loadIcon() {
        // Requires a non-null iconInfo and a StyledTextField view. A square of iconSize is
        // requested, but the bounds come from the bitmap actually returned.
        Bitmap bitmap = AppContext.getInstance().getBitmapLoader().loadBitmap(this.iconInfo.name, this.iconSize, this.iconSize, ((StyledTextField)this.view).getArrayReaderAdapter());
        this.iconDrawable = new BitmapDrawable(bitmap);
        this.iconDrawable.setBounds(new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()));
    }

    /**
     * A touch on the icon is consumed, returning true, even when no action is set.
     */
    public final boolean handleTouch(Point touchPoint) {
        if(this.hasIcon() && this.isTouchInside(touchPoint)) {
            boolean isValidAction = this.hasIcon()
                    && this.iconInfo.action != null
                    && !this.iconInfo.action.isEmpty();

            if(isValidAction) {
                ConfigurationSession contextInstance = ((StyledTextField)this.view).getContextInstance();

                String action = this.iconInfo.action;
                // Throws NullPointerException if dispatcher is null, before the action is handled.
                this.dispatcher.getClass();
                AppContext.getInstance().runAction(action, contextInstance);
            }

            return true;
        }

        return false;
    }

    public final boolean hasIcon() {
        return this.iconInfo != null && this.iconInfo.name != null && !this.iconInfo.name.isEmpty();
    }

    public interface IconListener {
        void setLeftIcon(IconInfo icon);

        void setRightIcon(IconInfo icon);
    }

    public interface ViewBounds {
        int getLeft();

        int getPaddingLeft();

        int getPaddingRight();

        int getRight();
    }
}
