package ui.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComponentViewTest {

    private static final class Box extends ComponentView {
        final List<String> shown = new ArrayList<>();

        Box() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public View createIndicatorView() {
            return new View(getContext());
        }

        @Override
        public void showChecked() {
            shown.add("checked");
        }

        @Override
        public void showUnchecked() {
            shown.add("unchecked");
        }

        @Override
        public int getIndicatorHeight() {
            return getFontSize();
        }

        @Override
        public int getIndicatorWidth() {
            return getFontSize();
        }

        @Override
        public void setInitialState(boolean checked) {
            shown.add("initial " + checked);
        }
    }

    @Test
    public void aClickTogglesTheViewAndTellsTheListener() {
        Box box = new Box();
        List<Boolean> told = new ArrayList<>();
        box.setOnCheckedChangeListener(told::add);
        box.setInitialChecked(true);

        box.performClick();
        box.performClick();

        assertEquals(List.of("initial true", "unchecked", "checked"), box.shown);
        assertEquals(List.of(false, true), told);
        assertTrue(box.checked);
    }

    @Test
    public void onlyKnownModesCutTheLine() {
        Box box = new Box();
        box.setSingleLineMode("middle");
        assertEquals(TextUtils.TruncateAt.MIDDLE, box.getTextView().getEllipsize());
        box.setSingleLineMode("sideways");
        assertEquals(TextUtils.TruncateAt.MIDDLE, box.getTextView().getEllipsize());
        assertFalse(box.indicator.getLayoutParams().width < 0);
    }
}
