package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DocumentStepTest {
    private final List<String> calls = new ArrayList<>();

    /** A recording screen that notes the calls it gets, with their arguments. */
    private VideoRecordingContract.View recordingView() {
        return (VideoRecordingContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{VideoRecordingContract.View.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "" : java.util.Arrays.toString(args)));
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return Boolean.FALSE;
                    if (type == int.class) return 0;
                    if (type == float.class) return 0f;
                    return null;
                });
    }

    /** The document step finds nothing in a frame itself: the user's continue is what completes it. */
    @Test
    public void findReportsNothingFound() {
        Document step = new Document(recordingView(), null, 1);
        Something<Void, Void> found = step.find(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), null);
        assertFalse(found.isFound());
        assertNull(found.getState());
        assertFalse(step.isComplete());
    }

    /** Cleanup hides the document UI before it hands on to what follows. */
    @Test
    public void cleanupHidesTheDocumentUiThenContinues() {
        Document step = new Document(recordingView(), null, 1);
        step.cleanup(() -> calls.add("next"));
        assertEquals(List.of("setDocumentUiVisible[false]", "next"), calls);
    }
}
