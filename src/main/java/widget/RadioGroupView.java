package widget;

import android.content.Context;
import android.widget.RadioGroup;

/** The view of a radio-button component: its options as one group. */
public class RadioGroupView extends RadioGroup {
    public RadioGroupView(Context context) {
        super(context);
    }
}
