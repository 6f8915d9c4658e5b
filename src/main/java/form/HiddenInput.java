package form;

import android.content.Context;
import android.view.View;

/** A hidden input of a configured form: it shows nothing and sends the value it holds. */
public final class HiddenInput {

    private HiddenInput() {
    }

    /** The view a hidden input registers with the form: never shown, it keeps the input's value. */
    public static class HiddenView extends View {
        public String value;

        public HiddenView(Context context) {
            super(context);
            setVisibility(GONE);
        }
    }
}
