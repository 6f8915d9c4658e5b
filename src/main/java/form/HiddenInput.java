package form;

import android.content.Context;
import android.view.View;

/** A form's hidden input: a value the page keeps without showing it. */
public final class HiddenInput {

    /** The hidden input's view: takes no room. */
    public static final class HiddenView extends View {
        public HiddenView(Context context) {
            super(context);
            setVisibility(GONE);
        }
    }
}
