package widget;

import android.graphics.Bitmap;

import app.config.ui2.ComponentPresenter;
import app.controls.AppContext;

/** The image view of a configured image component: shows the app image its configuration names. */
public class ConfigurableImageView extends BaseImageView {

    public final ComponentPresenter owner;

    public ConfigurableImageView(ComponentPresenter owner) {
        super(owner.activity);
        this.owner = owner;
    }

    /** the name of the image shown */
    public String getImageDrawable() {
        return backgroundName;
    }

    /** Shows the image scaled to width x height (its own size where one is 0). */
    public void loadImage(int width, int height) {
        Bitmap bitmap = AppContext.getInstance().getImageLoader().loadBitmap(getImageDrawable(), width, height, null);
        if (bitmap != null) {
            setImageBitmap(bitmap);
        }
    }

    public void computeMargins() {
        computeMargins(owner.width);
    }
}
