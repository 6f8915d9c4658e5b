package app.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A radio option fills its indicator when chosen and stays chosen when clicked again. */
@RunWith(RobolectricTestRunner.class)
public class RadioOptionViewTest {

    @Test
    public void clickChoosesTheOptionAndFillsTheIndicator() {
        RadioOptionView option = new RadioOptionView(RuntimeEnvironment.getApplication());
        option.setIndicatorColor(Color.RED);
        option.setInitialChecked(false);
        List<Boolean> told = new ArrayList<>();
        option.setOnCheckedChangeListener(told::add);
        assertEquals(0, option.getRadioView().indicatorPaint.getColor());

        option.performClick();
        option.performClick();

        assertTrue(option.checked);
        assertEquals(Color.RED, option.getRadioView().indicatorPaint.getColor());
        assertEquals(List.of(true, true), told);
    }
}
