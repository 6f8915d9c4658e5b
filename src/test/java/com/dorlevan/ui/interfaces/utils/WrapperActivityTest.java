package com.dorlevan.ui.interfaces.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.room.f_2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The trampoline starts the held intent for result and hands the result to the held callback. */
@RunWith(RobolectricTestRunner.class)
public class WrapperActivityTest {
    interface Callback extends ActivityResultHolder.ResultCallback, f_2 {
    }

    @Test
    public void resultReachesTheCallbackAndTheScreenCloses() {
        List<Object> heard = new ArrayList<>();
        ActivityResultHolder.resultIntent = new Intent("app.test.PICK");
        ActivityResultHolder.requestCode = 42;
        ActivityResultHolder.resultCallback = (Callback) (requestCode, resultCode, data) -> {
            heard.add(requestCode);
            heard.add(resultCode);
            heard.add(data.getStringExtra("picked"));
        };
        WrapperActivity.resultPending = false;

        WrapperActivity activity = Robolectric.buildActivity(WrapperActivity.class).create().get();
        assertTrue(WrapperActivity.resultPending);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("app.test.PICK", started.intent.getAction());
        assertEquals(42, started.requestCode);

        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("picked", "x"));
        assertEquals(List.of(42, Activity.RESULT_OK, "x"), heard);
        assertFalse(WrapperActivity.resultPending);
        assertTrue(activity.isFinishing());
        assertNull(WrapperActivity.instance);
    }
}
