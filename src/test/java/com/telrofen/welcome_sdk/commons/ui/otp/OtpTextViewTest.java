package com.telrofen.welcome_sdk.commons.ui.otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtpTextViewTest {
    /**
     * The view lays out its hidden edit text and one box per code character. Typed characters go
     * through a filter whose allowed-character pattern is a hidden string, so the first character
     * typed stops at its decoder.
     */
    @Test
    public void buildsItsBoxesAndFiltersTypedCodeByHiddenPattern() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OtpTextView view = new OtpTextView(activity);

        assertTrue(view.getChildAt(0) instanceof EditText);
        LinearLayout boxes = (LinearLayout) view.getChildAt(1);
        assertTrue(boxes.getChildCount() > 0);
        assertTrue(boxes.getChildAt(0) instanceof ItemView);
        assertEquals("", view.getOtp());
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> view.setOTP("1"));
    }
}
