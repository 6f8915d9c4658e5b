package ui.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * A checkable component view: an indicator drawn by the subclass (a checkbox, a radio dot) beside its
 * text. A click toggles it; the listener is told of every change.
 */
public abstract class ComponentView extends LinearLayout implements View.OnClickListener {

    /** Told when the view is checked or unchecked. */
    public interface CheckedChangeListener {
        void setChecked2(boolean checked);
    }

    public final TextView textView;
    public final View indicator;
    public boolean checked;
    public CheckedChangeListener listener;

    public ComponentView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        textView = new TextView(context);
        indicator = createIndicatorView();
        addView(indicator, new LayoutParams(getIndicatorWidth(), getIndicatorHeight()));
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        setOnClickListener(this);
    }

    public abstract View createIndicatorView();

    public abstract void showChecked();

    public abstract void showUnchecked();

    public abstract int getIndicatorHeight();

    public abstract int getIndicatorWidth();

    /** Shows the first state without telling the listener. */
    public abstract void setInitialState(boolean checked);

    public final TextView getTextView() {
        return textView;
    }

    public final int getFontSize() {
        return (int) textView.getTextSize();
    }

    public final void setFontSize(Float size) {
        if (size != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            indicator.setLayoutParams(new LayoutParams(getIndicatorWidth(), getIndicatorHeight()));
        }
    }

    public final void setFontColor(String color) {
        textView.setTextColor(Color.parseColor(color));
    }

    public final void setText(String text) {
        textView.setText(text);
    }

    public final void setSingleLine(boolean singleLine) {
        textView.setSingleLine(singleLine);
    }

    /** Where a single line is cut when it doesn't fit: start, middle, end or marquee; other values leave it as it is. */
    public final void setSingleLineMode(String mode) {
        if (mode == null) {
            return;
        }
        try {
            textView.setEllipsize(TextUtils.TruncateAt.valueOf(mode.toUpperCase(Locale.ROOT)));
        } catch (IllegalArgumentException unknownMode) {
            // not a mode: the text keeps its ellipsis
        }
    }

    public final void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    public final void setInitialChecked(boolean checked) {
        this.checked = checked;
        setInitialState(checked);
    }

    public final boolean isChecked() {
        return checked;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            showChecked();
        } else {
            showUnchecked();
        }
        if (listener != null) {
            listener.setChecked2(checked);
        }
    }

    @Override
    public void onClick(View view) {
        setChecked(!checked);
    }
}
