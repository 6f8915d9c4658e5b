package androidx.appcompat.widget;

import android.content.Context;

/** AppCompat's text view under the name the single-line text view extends. */
public class e0_2 extends AppCompatTextView {
    public e0_2(Context context) {
        super(context);
    }

    /** Clears what the view shows before it is bound again; the plain text view keeps nothing of its own. */
    public void reset() {
    }
}
