package app.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The server-driven table shares its height by the configured percentages: a 25% child of an 800px
 * table is given 200px, and a table without a height percentage takes what its children used.
 */
@RunWith(RobolectricTestRunner.class)
public class PercentTableLayoutTest {

    @Test
    public void aPercentageChildGetsItsShareAndTheTableWrapsWhatWasUsed() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PercentTableLayout table = new PercentTableLayout(activity);
        AlignedLayout cell = new AlignedLayout(activity);
        cell.setHeightPercentage(25);
        SingleLineTextView text = new SingleLineTextView(activity);
        text.setText("Pay");
        cell.addView(text);
        table.addView(cell);

        table.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));

        assertEquals(1000, table.getMeasuredWidth());
        assertEquals(200, table.getMeasuredHeight());
    }

    @Test
    public void theTableSubtractsBothSideMargins() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PercentTableLayout table = new PercentTableLayout(activity);
        table.setMarginOverrides(20, 0, 20, 0);

        table.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));

        assertEquals(960, table.getMeasuredWidth());
    }
}
