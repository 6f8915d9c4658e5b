package app.crash2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.controls.AppContext;
import app.mapping.CrashFileFilter;
import app.mapping.CrashFiles;
import app.mapping.CrashReport;

/** The crash handler saves a report of a crash through the app's code and hands every crash on to the handler before it. */
@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

    private final List<Throwable> handedOn = new ArrayList<>();
    private CrashHandler handler;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppContext.getInstance().setActivity(activity);
        handler = new CrashHandler((thread, e) -> handedOn.add(e));
    }

    @After
    public void tearDown() throws Exception {
        for (String name : new String[] {"activity", "context"}) {
            Field field = AppContext.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(AppContext.getInstance(), null);
        }
    }

    @Test
    public void aCrashInTheAppsCodeIsSavedAndHandedOn() {
        RuntimeException crash = new RuntimeException("boom");
        handler.uncaughtException(Thread.currentThread(), crash);

        assertEquals(List.of(crash), handedOn);
        File[] saved = CrashFiles.getReportDir().listFiles(new CrashFileFilter());
        assertEquals(1, saved.length);
        CrashReport report = CrashReport.Loader.load(saved[0]);
        assertTrue(report.isValid());
        assertEquals(CrashReport.Kind.CRASH, report.kind);
    }

    @Test
    public void aCrashOutsideTheAppsCodeIsOnlyHandedOn() {
        RuntimeException crash = new RuntimeException("elsewhere");
        crash.setStackTrace(new StackTraceElement[] {new StackTraceElement("java.lang.Thread", "run", "Thread.java", 1)});
        handler.uncaughtException(Thread.currentThread(), crash);

        assertEquals(List.of(crash), handedOn);
        assertEquals(null, CrashFiles.getReportDir());
    }
}
