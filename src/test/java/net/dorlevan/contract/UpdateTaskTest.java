package net.dorlevan.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.controls.ActionCallback;
import app.controls.AppContext;
import app.controls.ErrorCodeException;
import app.controls.FatalErrorException;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The update as InitTask starts it: the task is handed to the app's updater, and the updater's
 * failure reaches the listeners as its code; the lock is freed for the next update.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateTaskTest {
    private final List<String> heard = new ArrayList<>();

    private final ActionCallback listener = new ActionCallback() {
        @Override public void onCancelled() { heard.add("cancelled"); }
        @Override public void onError(int code, String message) { heard.add("error " + code); }
        @Override public void onFinish() { heard.add("finish"); }
        @Override public void onProgress(int progress) { heard.add("progress " + progress); }
        @Override public void onResult(String result) { heard.add("result"); }
    };

    @After
    public void tearDown() {
        AppContext.getInstance().updateRunner = null;
        UpdateManager.listeners.remove(listener);
        ShadowPausedAsyncTask.reset();
    }

    @Test
    public void updaterFailureReachesListenersByItsCode() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        List<Object> tasks = new ArrayList<>();
        AppContext.getInstance().updateRunner = task -> {
            tasks.add(task);
            throw tasks.size() == 1 ? new ErrorCodeException(523, "bad package") : new FatalErrorException(7);
        };

        UpdateManager updateManager = UpdateManager.getInstance(AppContext.current());
        UpdateManager.addListener(listener);
        updateManager.startUpdate();
        shadowOf(Looper.getMainLooper()).idle();
        updateManager.startUpdate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, tasks.size());
        assertTrue(tasks.get(0) instanceof UpdateManager.UpdateTask);
        assertEquals(List.of("result", "error 523", "result", "error 7"), heard);
    }
}
