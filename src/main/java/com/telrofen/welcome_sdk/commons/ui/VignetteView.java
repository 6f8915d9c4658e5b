package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The dimmed frame around the capture area of the document and QR screens; no caller draws through it. */
public class VignetteView extends View {

    public VignetteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
