package com.telrofen.welcome_sdk.ui.results.common;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PropertyViewsTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);

    /** A results value is shown in its status colour: a failed check in the failure colour. */
    @Test
    public void valueTakesTheColourOfItsStatus() {
        PropertyViewBold view = new PropertyViewBold(context);
        view.setValue(new Pair<>("0.42", ResultsStatus.FAIL));
        TextView value = view.findViewById(R.id.tvValue);
        assertEquals("0.42", value.getText().toString());
        assertEquals(ContextCompat.getColor(context, R.color.onboard_sdk_results_status_fail), value.getCurrentTextColor());
    }
}
