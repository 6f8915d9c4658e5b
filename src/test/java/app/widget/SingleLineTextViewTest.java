package app.widget;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A single-line text whose configuration names no single-line mode is measured like an empty mode. */
@RunWith(RobolectricTestRunner.class)
public class SingleLineTextViewTest {

    @Test
    public void singleLineWithoutAModeIsMeasured() {
        SingleLineTextView text = new SingleLineTextView(RuntimeEnvironment.getApplication());
        text.setText("Pay");
        text.setTextSingleLine(true);

        int atMost = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
        text.measure(atMost, atMost);

        assertEquals(1, text.getLineCount());
    }
}
