package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The selfie screens' dimmed overlay with a round hole over the face; keeps the hole's radius. */
public class OverlayWithHoleImageView extends AppCompatImageView {
    private float circleRadius;

    public OverlayWithHoleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
        invalidate();
    }
}
