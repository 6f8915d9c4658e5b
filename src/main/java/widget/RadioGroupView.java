package widget;

import android.content.Context;

import androidx.appcompat.widget.AppCompatRadioButton;

/** A radio button of a configured radio group (the form registers it to read its state). */
public class RadioGroupView extends AppCompatRadioButton {

    public RadioGroupView(Context context) {
        super(context);
    }
}
