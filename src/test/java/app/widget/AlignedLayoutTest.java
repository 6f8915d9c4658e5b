package app.widget;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The server-driven text container sizes itself from the configuration's fixed width and its text, and
 * aligns the text (an unset alignment is left). The host's factory cannot make it here: every component
 * takes a VTCommonActivity, whose constructor is native; InputField and PercentLinearLayout, which take a
 * component, are stopped there too.
 */
@RunWith(RobolectricTestRunner.class)
public class AlignedLayoutTest {

    @Test
    public void fixedWidthAndTextSizeTheLayoutAndAnUnsetAlignmentIsLeft() {
        AlignedLayout layout = new AlignedLayout(RuntimeEnvironment.getApplication());
        // the text view that the text component puts in it
        SingleLineTextView text = new SingleLineTextView(RuntimeEnvironment.getApplication());
        text.setText("Pay");
        layout.addView(text);
        layout.setFixedWidth(300);
        layout.setComponentBackgroundColor(Color.BLUE);

        int atMost = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
        layout.measure(atMost, atMost);
        layout.layout(0, 0, layout.getMeasuredWidth(), layout.getMeasuredHeight());

        assertEquals(300, layout.getMeasuredWidth());
        assertEquals(text.getMeasuredHeight(), layout.getMeasuredHeight());
        assertEquals(Color.BLUE, ((ColorDrawable) layout.getBackground()).getColor());
        assertEquals(0, text.getLeft());
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        layout.setVisibility(View.GONE);
        layout.measure(atMost, atMost);
        assertEquals(0, layout.getMeasuredWidth());
    }
}
