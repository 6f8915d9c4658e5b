package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that holds person's name (either full name or shortened)
 */
public class TextViewName extends AppCompatTextView {

    private String shortName;
    private String fullName;

    public TextViewName(Context context) {
        super(context);
    }

    public TextViewName(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewName(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * set names in order to use them later
     * @param longName full name
     * @param shortName shortened name
     */
    public void setName(String longName, String shortName) {
        // Only stores the names; the shown text changes once showFullName or showShortName is
        // called. Both are null until this runs.
        this.fullName = longName;
        this.shortName = shortName;
    }

    public void showFullName() {
        this.setText(this.fullName);
    }

    public void showShortName() {
        this.setText(this.shortName);
    }
}
