package net.dorlevan;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.registry.BorderAttributesHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Coming back from picture-in-picture, the screen returns the user to the app and closes. */
@RunWith(RobolectricTestRunner.class)
public class VTPictureInPictureActivityTest {
    @Test
    public void resumingAfterPictureInPictureReturnsToRecognitionAndCloses() {
        ActivityController<VTPictureInPictureActivity> controller = Robolectric.buildActivity(VTPictureInPictureActivity.class).setup();
        VTPictureInPictureActivity activity = controller.get();
        activity.holder = new BorderAttributesHolder() {
            @Override public boolean getRecognitionType(RecognitionType type) { return true; }
            @Override public void release() { }
        };

        controller.pause().resume();
        assertFalse(activity.isFinishing());

        activity.enterPictureInPictureMode();
        controller.pause().resume();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertTrue(started.getBooleanExtra(VTPictureInPictureActivity.EXTRA_RECOGNITION, false));
        assertTrue(activity.isFinishing());
    }
}
