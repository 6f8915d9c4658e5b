/*
 * Copies three pixel dimensions from the app resources into fields of a
 * ReferredToExecutiveActivity, following the ButterKnife Unbinder contract. Each constructor ends
 * in the Context one, which reads the horizontal margin, frame thickness and inner corner radius
 * used for the photo preview frame.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.telrofen.welcome_sdk.R;

public final class ReferredToExecutiveActivity_ViewBinding implements Unbinder {
    // Counters that decide which branch unbind takes.
    private static int flowState;
    private static int flowCounter = 1;

    public ReferredToExecutiveActivity_ViewBinding(ReferredToExecutiveActivity target) {
        this(target, target);
    }

    public ReferredToExecutiveActivity_ViewBinding(ReferredToExecutiveActivity target, Context context) {
        Resources res = context.getResources();
        target.previewFrameMarginX = res.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_margin_horizontal);
        target.previewFrameThickness = res.getDimensionPixelSize(R.dimen.onboard_sdk_photo_preview_frame_thickness);
        target.roundedRectangleRadius = res.getDimensionPixelSize(R.dimen.onboard_sdk_rounded_rectangle_inner_radius);
    }

    @Deprecated
    public ReferredToExecutiveActivity_ViewBinding(ReferredToExecutiveActivity target, View source) {
        this(target, source.getContext());
    }

    /**
     * flowCounter is never written in this class, so i is always 52, flowState becomes 52, and the
     * even sum makes unbind return without releasing anything.
     */
    public final void unbind() {
        int i = flowCounter + 51;
        flowState = i % 128;
        if (i % 2 == 0) {
            return;
        }
        throw null;
    }
}
