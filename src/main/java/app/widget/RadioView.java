package app.widget;

import android.content.Context;

import widget.RadioGroupView;

/** The radio button view of a configuration radio button component (the form validator reads its state). */
public class RadioView extends RadioGroupView {

    public RadioView(Context context) {
        super(context);
    }
}
