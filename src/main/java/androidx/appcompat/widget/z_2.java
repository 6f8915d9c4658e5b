package androidx.appcompat.widget;

import android.content.Context;

/** AppCompat's image view under the name the drawn icon view extends. */
public class z_2 extends AppCompatImageView {
    public z_2(Context context) {
        super(context);
    }
}
