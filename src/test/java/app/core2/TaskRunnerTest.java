package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.appcompat.app.e_2;
import app.tasks3.TaskCompletionSource;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** TaskRunner's three kinds: a job that completes a task, a field check, a serial executor's step. */
@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {

    @Test
    public void jobCompletesItsTaskWithResultOrException() {
        TaskCompletionSource<Object> done = new TaskCompletionSource<>();
        new TaskRunner(2, (jobs.Job) () -> "42", done).run();
        assertTrue(done.task.isSuccessful());
        assertEquals("42", done.task.getResult());

        IOException failure = new IOException("offline");
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        new TaskRunner(2, (jobs.Job) () -> { throw failure; }, failed).run();
        assertFalse(failed.task.isSuccessful());
        assertSame(failure, failed.task.getException());
    }

    @Test
    public void fieldCheckRunsOnlyOnTextFields() {
        List<Object> checked = new ArrayList<>();
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        new TaskRunner(1, field, (observers.ViewObserver) checked::add).run();
        new TaskRunner(1, new android.view.View(RuntimeEnvironment.getApplication()), (observers.ViewObserver) checked::add).run();
        assertEquals(List.of(field), checked);
    }

    @Test
    public void serialStepStartsTheNextQueuedTaskEvenWhenItFails() {
        List<String> ran = new ArrayList<>();
        List<Runnable> handedOn = new ArrayList<>();
        e_2.a_2 serial = new e_2.a_2(handedOn::add);
        serial.execute(() -> ran.add("first"));
        serial.execute(() -> ran.add("second"));
        assertEquals(1, handedOn.size());
        try {
            new TaskRunner(0, serial, (Runnable) () -> { throw new IllegalStateException(); }).run();
        } catch (IllegalStateException expected) {
            // the step's own failure goes on to its caller
        }
        assertEquals(2, handedOn.size());
        handedOn.get(1).run();
        assertEquals(List.of("second"), ran);
    }
}
