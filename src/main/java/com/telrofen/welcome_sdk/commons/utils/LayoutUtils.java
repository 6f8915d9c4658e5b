package com.telrofen.welcome_sdk.commons.utils;

import android.view.View;
import android.view.ViewGroup;

/** Layout helpers for the SDK's button rows. */
public final class LayoutUtils {

    private LayoutUtils() {
    }

    /** Once laid out, every view gets the width of the widest. */
    public static void equalizeWidths(View... views) {
        views[0].post(() -> {
            int width = 0;
            for (View view : views) {
                width = Math.max(width, view.getWidth());
            }
            for (View view : views) {
                setWidth(view, width);
            }
        });
    }

    /** Once laid out, the view keeps its width when its content changes. */
    public static void setFixedWidth(View view) {
        view.post(() -> setWidth(view, view.getWidth()));
    }

    private static void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }
}
