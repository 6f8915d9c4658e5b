package app.widget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import app.config.ui2.ComponentPresenter;
import app.controls.AppContext;

/** A check box drawn with two of the app's images, named by the configuration: one checked, one not. */
public class ImageCheckBox extends CheckBoxView {

    private String imageOnName;
    private String imageOffName;

    public ImageCheckBox(ComponentPresenter owner) {
        super(owner);
    }

    public void setImageOnName(String name) {
        imageOnName = name;
        applyImages(this, imageOnName, imageOffName);
    }

    public void setImageOffName(String name) {
        imageOffName = name;
        applyImages(this, imageOnName, imageOffName);
    }

    /** Draws the button with the image named [onName] when checked and [offName] when not. */
    static void applyImages(CompoundButton button, String onName, String offName) {
        Drawable on = image(button, onName);
        Drawable off = image(button, offName);
        if (on == null && off == null) {
            return;
        }
        StateListDrawable states = new StateListDrawable();
        if (on != null) {
            states.addState(new int[] {android.R.attr.state_checked}, on);
        }
        if (off != null) {
            states.addState(new int[0], off);
        }
        button.setButtonDrawable(states);
    }

    private static Drawable image(CompoundButton button, String name) {
        int id = name == null || name.isEmpty() ? 0 : AppContext.getInstance().getResourceId(name, "drawable");
        return id == 0 ? null : ContextCompat.getDrawable(button.getContext(), id);
    }
}
