package app.widget;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.config.ui2.DialogScreen;

/** The pin field draws one selected pin per typed digit, so typing redraws it. */
@RunWith(RobolectricTestRunner.class)
public class InputFieldTest {

    @Test
    public void typingADigitRedrawsThePins() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogScreen screen = new DialogScreen(null);
        screen.context = activity;
        InputField field = new InputField(screen);
        activity.setContentView(field);
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(field).clearWasInvalidated();

        field.editText.append("1");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shadowOf(field).wasInvalidated());
    }
}
