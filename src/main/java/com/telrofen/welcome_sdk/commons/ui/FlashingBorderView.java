package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The border of the capture area of the document and QR screens; no caller animates it. */
public class FlashingBorderView extends View {

    public FlashingBorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
