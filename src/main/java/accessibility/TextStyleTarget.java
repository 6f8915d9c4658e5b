/*
 * Declares the setters a text-showing view exposes: gravity, typeface, color, size, letter
 * spacing, a progress value with its maximum, and suffix text.
 */
package accessibility;

import android.graphics.Typeface;

public interface TextStyleTarget {
    void setTextGravity(int gravity);

    void setupTypeface(Typeface typeface);

    void setFontColor(int color);

    void setFontSize(float size);

    void setLetterSpace(float size);

    void setProgress(int progress);

    void setMaxProgressValue(int maxValue);

    void setSuffixText(String text);
}
