package layout;

import android.text.StaticLayout;

public interface LayoutFactory {
    /**
     * Creates a StaticLayout using the data from the TextInfo.
     * @param textInfo TextInfo that contains the data used in creating a StaticLayout.
     */
    StaticLayout createLayout(TextInfo textInfo);

}
