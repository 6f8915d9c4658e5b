package tasks4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.config.sync.BorderAttributesHolder;
import app.config.sync.ConsentLog;
import app.config.sync.ServiceRegistry;
import app.controls.AppContext;
import app.error7.AppException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeferredTaskTest {
    private final BorderAttributesHolder previous = ServiceRegistry.settings;

    @After
    public void tearDown() {
        ServiceRegistry.settings = previous;
        ConsentLog.clear();
    }

    @Test
    public void failureIsLoggedUntilTheTaskIsReadyAndSavesItsSession() {
        ServiceRegistry.settings = new AppContext();
        ScanHost info = new ScanHost();
        info.label = "checkout";
        DeferredTask task = new DeferredTask(null, info);
        AppException failure = new AppException(7, "timeout", null);

        task.setListener(failure);
        task.start();
        ConsentLog log = ConsentLog.getInstance();
        assertTrue(log.active);
        assertSame(failure, log.failure);

        info.ready = true;
        task.run2();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(log.active);
    }
}
