package app.display;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;

import androidx.appcompat.widget.o_2;

import strings.Strings2;

import template.StringTable;

import views.BaseView2;

import net.dorlevan.VTCommonActivity;

public final class DisplayState {
    public Activity activity;
    public int flags;
    public Bitmap bitmap;
    public int width;
    public int height;
    public float scaleX;
    public float scaleY;
    public boolean enabled;
    public String title;
    public String subtitle;
    /** The cropped background image shown: whether it is fitted, its key and alignment. */
    public boolean fitted;
    public String key;
    public String align;
    public int scrollX;
    public int scrollY;
    /** How far the display has scrolled a cropped background image. */
    public int offset;

    public static DisplayState instance;

    public static DisplayState getInstance () {
        if (instance == null)
            instance = new DisplayState();
        return instance;
    }

    /** Paints the window of the activity shown in the colour (behind the page being laid out). */
    public void applyBackground(int color) {
        if (activity != null) {
            activity.getWindow().getDecorView().setBackgroundColor(color);
        }
    }

    /**
     * Clears the system UI flags or sets the light status bar flag, depending
     * on the given mode; other values are ignored.
     */
    @TargetApi(23)
    public static void setLightStatusBar (final BaseView2 view, String value) {
        int Ta;

        int seed = o_2.A();
        if (value.equalsIgnoreCase(o_2.B(1, 117, seed * 3 % seed == 0 ? "" : StringTable.decode(33, ""))))
        {
            Ta = 0;

        } else {
            int seed1 = o_2.A();
            if (value.equalsIgnoreCase(
                    o_2.B(4, 3, seed1 * 3 % seed1 != 0 ? Strings2.decode(37, 91, "")
                            : ""))) {

                Ta = ((1<<13));

            } else {
                return;
            }
        }

        view.setSystemUiVisibility(Ta);
    }

    public final void setBackground (int color) {
        bitmap = null;

        ((VTCommonActivity) activity).viewController.frameLayout.setBackgroundColor(color);
    }


}
