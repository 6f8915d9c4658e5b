package textstyle;

import android.widget.TextView;
import androidx.core.widget.TextViewCompat;

/** Applies a text appearance style to a text view. */
public final class TextAppearance {

    private TextAppearance() {
    }

    public static void apply(TextView view, int styleRes) {
        TextViewCompat.setTextAppearance(view, styleRes);
    }
}
