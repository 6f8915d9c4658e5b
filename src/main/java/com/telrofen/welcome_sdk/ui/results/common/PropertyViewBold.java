/*
 * Bold property row that shows a name and a value, with the value text optionally coloured by a
 * ResultsStatus. initView inflates the bold layout into this view, binds tvName and tvValue, and
 * takes the name from an optional XML attribute. Each setValue overload stores its data and then
 * calls updateValueView to apply it. A null argument to either overload returns without changing
 * anything.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.ButterKnife$IOException;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

public class PropertyViewBold extends LinearLayout {
    /**
     * Holds the last text from either setValue overload. status is replaced only by the pair
     * overload, so a later String call keeps the earlier status colour.
     */
    private  String valueText;
    private  ResultsStatus status;
    @BindView(R.id.tvName)
    TextView tvName;

    @BindView(R.id.tvValue)
    TextView tvValue;
    // Counters that select which branch each method takes.
    private static int flowCounter = 1;
    private static int flowState = 0;

    public PropertyViewBold(Context context) {
        this(context, null);
    }

    public PropertyViewBold(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    public PropertyViewBold(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    private void updateValueView() {
        int i = flowState + 59;
        flowCounter = i % 128;
        if (i % 2 != 0) {
        }
        // The colour changes only when a status is present. With status null, the text keeps its
        // current colour, which may come from an earlier pair.
        if ((status != null ? 'l' : 28) != 28) {
            tvValue.setTextColor(ContextCompat.getColor(getContext(), status.getColorResId()));
            int i2 = flowCounter + 55;
            flowState = i2 % 128;
            if (i2 % 2 != 0) {
            }
        }
        // The text is applied even when the pair's first element is null; setText(null) leaves the
        // view empty.
        tvValue.setText(valueText);
    }

    private void initView(AttributeSet attrs) {
        int step = flowState + 91;
        flowCounter = step % 128;
        // Inflates into this view, so bind can find tvName and tvValue among its children.
        View.inflate(getContext(), R.layout.onboard_sdk_results_property_view_bold, this);
        try {
            // A ButterKnife$IOException is caught and ignored, and any field it did not bind stays
            // null.
            ButterKnife.bind(this, this);
        } catch (ButterKnife$IOException e) {
        }
        if (step % 2 == 0) {
            throw null;
        }
        if (attrs != null) {
            int i = flowCounter + 121;
            flowState = i % 128;
            TypedArray obtainStyledAttributes;
            // The two branches differ only in the defStyleRes passed, 1 versus 0. Each applies the
            // name only when its resource id is non-zero.
            if (i % 2 != 0) {
                obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyViewBold, 0, 1);
                int resourceId = obtainStyledAttributes.getResourceId(R.styleable.onboard_sdk_PropertyViewBold_onboard_sdk_name, 0);
                if ((resourceId != 0 ? '6' : '\\') == '6') {
                    tvName.setText(resourceId);
                }
            } else {
                obtainStyledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.onboard_sdk_PropertyViewBold, 0, 0);
                int resourceId = obtainStyledAttributes.getResourceId(R.styleable.onboard_sdk_PropertyViewBold_onboard_sdk_name, 0);
                if (resourceId != 0) {
                    tvName.setText(resourceId);
                }
            }
            // The TypedArray is recycled on both branches and must not be read afterwards.
            obtainStyledAttributes.recycle();
        }
        int i3 = flowCounter + 123;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
        }
    }

    public void setValue(String str) {
        int i = flowCounter + 35;
        int i2 = i % 128;
        flowState = i2;
        // A null string is ignored, so the previous value stays shown, and status is left as it
        // was.
        if (str == null) {
            i2 += 67;
            flowCounter = i2 % 128;
            return;
        }
        this.valueText = str;
        updateValueView();
    }

    public void setValue(Pair<String, ResultsStatus> resultsStatusPair) {
        int i = flowState + 31;
        flowCounter = i % 128;
        // A null pair changes nothing. A pair with a null second element clears status, so
        // updateValueView leaves the colour as it is.
        if (resultsStatusPair == null) {
            return;
        }
        this.valueText = resultsStatusPair.first;
        this.status = resultsStatusPair.second;
        updateValueView();
        int i2 = flowCounter + 107;
        flowState = i2 % 128;
        if ((i2 % 2 != 0 ? 18 : 24) != 24) {
            throw null;
        }
    }
}
