package app.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import app.config.ui2.ComponentPresenter;
import app.config.ui2.StoredValues;
import app.controls.AppContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Let go between two slots, the slider settles on the nearer one and runs that item's action. */
@RunWith(RobolectricTestRunner.class)
public class RangeSliderTest {

    private static StoredValues item(String name, String code) {
        StoredValues value = new StoredValues();
        value.name = name;
        value.code = code;
        value.label = code;
        return value;
    }

    @Test
    public void settlesOnTheNearestSlotAndRunsItsAction() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.getInstance().setActivity(activity);
        List<String> actions = new ArrayList<>();
        AppContext.getInstance().actionRunner = (action, session) -> actions.add(action);
        ComponentPresenter presenter = new ComponentPresenter() {
            @Override
            public View getView() {
                return null;
            }
        };
        presenter.context = activity;
        RangeSlider slider = new RangeSlider(presenter);
        // what initDefaults sets (its colours are hidden strings, so it is not run here)
        slider.setSelectorItems(new ArrayList<>(List.of(item("page_low", "low"), item("page_high", "high"))));
        slider.imageBitmapsList = new ArrayList<>();
        slider.rangeCount = 2;
        slider.slotPositions = new float[] {0f, 100f};
        slider.thumbPressed = true;
        slider.currentX = 70f;

        RangeSlider.animateToNearestSlot(slider);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, slider.currentIndex);
        assertEquals(List.of("page_high"), actions);
        AppContext.getInstance().actionRunner = null;
    }
}
