package com.telrofen.welcome_sdk.commons.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The intro screen's note that the user's data is protected; its content comes from its layout. */
public class DataProtectedView extends LinearLayout {
    public DataProtectedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
