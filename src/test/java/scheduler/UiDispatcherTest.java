package scheduler;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * UiDispatcher runs on the main thread what other threads post to it.
 */
@RunWith(RobolectricTestRunner.class)
public class UiDispatcherTest {

    @Test
    public void everyActionPostedFromAWorkerRunsOnce() throws Exception {
        final UiDispatcher dispatcher = new UiDispatcher(null);
        final List<String> ran = new ArrayList<>();
        Thread worker = new Thread(() -> {
            dispatcher.post(new UiDispatcher.UiAction() {
                @Override
                public void execute() {
                    ran.add("first");
                }
            });
            dispatcher.post(new UiDispatcher.UiAction() {
                @Override
                public void execute() {
                    ran.add("second");
                }
            });
        });
        worker.start();
        worker.join();
        ShadowLooper.idleMainLooper();

        List<String> expected = new ArrayList<>();
        expected.add("first");
        expected.add("second");
        assertEquals(expected, ran);
    }
}
