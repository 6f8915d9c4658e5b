package com.bumptech.glide.load.resource;

import android.os.Build;
import android.view.WindowManager;

/**
 * A helper under an obfuscated name (not Glide's): lets a full-screen popup's window draw into the display
 * cutout, as PopupDialogComponent asks on Android 9 and later.
 */
public final class a_2 {

    private a_2() {
    }

    public static void d(WindowManager.LayoutParams attributes) {
        if (Build.VERSION.SDK_INT >= 28) {
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
    }
}
