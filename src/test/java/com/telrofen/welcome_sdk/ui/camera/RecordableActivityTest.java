package com.telrofen.welcome_sdk.ui.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;

import com.telrofen.welcome_sdk.IncodeWelcome;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The screen-capture permission answer as a recordable screen takes it (request code 1005). */
@RunWith(RobolectricTestRunner.class)
public class RecordableActivityTest {

    /** A recordable screen with nothing of its own. */
    public static class Screen extends RecordableActivity {
    }

    private Screen screen;

    @Before
    public void setUp() {
        new IncodeWelcome.Builder(RuntimeEnvironment.getApplication(), "http://127.0.0.1:1/", "key").build();
        IncodeWelcome.recordingPermissionData = null;
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class);
        // Not in the manifest: it takes the AppCompat theme the SDK screens are declared with.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        screen = controller.setup().get();
    }

    @After
    public void tearDown() {
        IncodeWelcome.recordingPermissionData = null;
    }

    @Test
    public void grantedScreenCaptureIsKeptForTheRecordableScreens() {
        Intent grant = new Intent();
        screen.onActivityResult(1005, Activity.RESULT_OK, grant);

        assertSame(grant, IncodeWelcome.recordingPermissionData.getData());
        assertEquals(Activity.RESULT_OK, IncodeWelcome.recordingPermissionData.getResultCode());
    }

    @Test
    public void refusedOptionalRecordingIsKeptAndTheScreenStays() {
        screen.onActivityResult(1005, Activity.RESULT_CANCELED, null);

        assertEquals(Activity.RESULT_CANCELED, IncodeWelcome.recordingPermissionData.getResultCode());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void otherRequestsLeaveThePermissionAlone() {
        screen.onActivityResult(42, Activity.RESULT_OK, new Intent());

        assertNull(IncodeWelcome.recordingPermissionData);
    }
}
