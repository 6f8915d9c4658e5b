package app.emulator;

import static org.junit.Assert.assertEquals;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RootDetectorTest {

    /** A detection task sends its log only when it was asked for the result. */
    @Test
    public void detectionTaskSendsTheLogOnlyWhenAskedFor() {
        List<String> told = new ArrayList<>();
        RootCheckCallback callback = new RootCheckCallback() {
            public void onStart() { }
            public void log(String message) { told.add("log"); }
            public void logWarning(String warning) { }
            public void onFlagsUpdated(Boolean[] flags) { }
            public void onChecksCompleted(Boolean[] flags) { told.add("completed"); }
            public void onFinish() { }
        };
        RootDetector detector = new RootDetector(RuntimeEnvironment.getApplication(), callback, false, false);
        detector.skipChecks = true;

        detector.new DetectionTask(new WeakReference<>(callback), false).run();
        detector.new DetectionTask(new WeakReference<>(callback), true).run();

        assertEquals(List.of("completed", "completed", "log"), told);
    }
}
