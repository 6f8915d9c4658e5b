package scheduling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import androidx.biometric.t0_2;

import app.client.ClientWrapper;
import app.config6.ConfigStore;
import app.threading.VersionChecker;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.locks.Lock;

@RunWith(RobolectricTestRunner.class)
public class WebViewTrackerTest {

    private ConfigStore config;
    private app.network2.WebViewTracker pages;
    private WebViewTracker tracker;

    @Before
    public void setUp() {
        config = new ConfigStore(ReflectionHelpers.callConstructor(t0_2.class));
        VersionChecker versions = new VersionChecker();
        ConfigStore sessions = new ConfigStore(new Handler(Looper.getMainLooper()), new ClientWrapper(null), config, versions);
        pages = new app.network2.WebViewTracker();
        tracker = new WebViewTracker(sessions, pages, config, versions);
    }

    /** The tracking switch: its key is hidden, and every hidden key here reads as "". */
    private void setEnabled(boolean enabled) throws Exception {
        ((JSONObject) config.values).put("", enabled);
    }

    /** The pages that wait for tracking to be enabled. */
    @SuppressWarnings("unchecked")
    private Set<WeakReference<WebView>> pending() {
        return (Set<WeakReference<WebView>>) pages.getWebViewRefs();
    }

    private WebView page(String url) {
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        view.loadUrl(url);
        return view;
    }

    @Test
    public void aStartedPageIsTrackedTakesEventsAndIsDroppedOnRelease() throws Exception {
        setEnabled(true);
        WebView view = page("https://bank.example/login");
        tracker.onPageStarted(view);
        WebViewHolder holder = pages.getTrackerFor(view);
        assertNotNull(holder);
        assertTrue(holder.getLoaded());
        assertEquals("https://bank.example/login", holder.getUrl());

        ColumnSpec click = new ColumnSpec("click");
        tracker.dispatchEvent(view, click, "button");
        assertSame(click, holder.getLastEvent().getFirst());
        assertEquals("button", holder.getLastEvent().getSecond());

        tracker.release(view);
        assertNull(pages.getTrackerFor(view));
        assertFalse(holder.getLoaded());
        tracker.dispatchEvent(view, new ColumnSpec("scroll"), null);
        assertSame(click, holder.getLastEvent().getFirst());
    }

    @Test
    public void aPageStartedAgainKeepsItsHolder() throws Exception {
        setEnabled(true);
        WebView view = page("https://bank.example/a");
        tracker.onPageStarted(view);
        WebViewHolder first = pages.getTrackerFor(view);
        tracker.onPageStarted(view);
        assertSame(first, pages.getTrackerFor(view));
    }

    @Test
    public void whileDisabledPagesWaitAndRefreshTracksThemOnceEnabled() throws Exception {
        setEnabled(false);
        WebView view = page("https://bank.example/b");
        tracker.onPageStarted(view);
        assertNull(pages.getTrackerFor(view));
        assertEquals(1, pending().size());
        assertSame(view, pending().iterator().next().get());

        setEnabled(true);
        tracker.refresh();
        assertNotNull(pages.getTrackerFor(view));
        assertTrue(pending().isEmpty());
    }

    @Test
    public void refreshWhileDisabledDestroysEveryHolder() throws Exception {
        setEnabled(true);
        WebView one = page("https://bank.example/1");
        WebView two = page("https://bank.example/2");
        tracker.onPageStarted(one);
        tracker.onPageStarted(two);
        WebViewHolder first = pages.getTrackerFor(one);
        WebViewHolder second = pages.getTrackerFor(two);

        setEnabled(false);
        tracker.refresh();
        assertEquals(0, pages.getTrackers().length);
        assertFalse(first.getLoaded());
        assertFalse(second.getLoaded());
    }

    @Test
    public void aSettingIsPutOnlyOnceItsReadersAreDone() throws Exception {
        Lock read = (Lock) config.readLockOrHandler;
        read.lock();
        Thread writer = new Thread(() -> config.putBoolean("shown", true));
        writer.start();
        writer.join(200);
        boolean waited = writer.isAlive();
        read.unlock();
        writer.join();
        assertTrue(waited);
        assertTrue(config.getBoolean("shown"));
    }

    @Test
    public void reschedulesBeforeTheReloadScheduleOneReload() {
        List<TimerTask> tasks = new ArrayList<>();
        Timer timer = new Timer(true) {
            @Override
            public void schedule(TimerTask task, long delay) {
                tasks.add(task);
            }
        };
        Handler main = new Handler(Looper.getMainLooper());
        WebViewHolder holder = new WebViewHolder(new ClientWrapper(null), new WeakReference<>(page("https://bank.example/r")), main, new VersionChecker(), null, 0, 0);
        ReloadScheduler scheduler = new ReloadScheduler(holder, main, new WebViewHolder.Callback(), timer, 1000);
        scheduler.reschedule(false);
        scheduler.reschedule(false);
        assertEquals(1, tasks.size());
        tasks.get(0).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(holder.getLoaded());
        scheduler.reschedule(false);
        assertEquals(2, tasks.size());
    }
}
