package app.startup;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.FailedCallback;
import app.callbacks.LoadedCallback;
import app.initlistener.InitListener;
import app.localstore.LocalConfigSource;
import app.permission2.FeedbackService;
import holders.ListenerHolder2;
import ui.nav.ActivityComponentFactory;

/** StartupPresenter.loadConfig reads the stored configuration and starts the feedback SDK with its client id. */
@RunWith(RobolectricTestRunner.class)
public class StartupPresenterTest {
    private final List<String> events = new ArrayList<>();

    private final InitListener listener = new InitListener() {
        @Override public boolean isInitialized() { return false; }
        @Override public void onInitialized() { events.add("initialized"); }
        @Override public void onInitFailed() { events.add("failed"); }
    };
    private final LoadedCallback loaded = code -> events.add("loaded " + code);
    private final FailedCallback failed = code -> events.add("load failed " + code);

    @Before
    public void setUp() {
        FeedbackService.instance = null;
    }

    private StartupPresenter presenter(String stored) {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        LocalConfigSource store = key -> stored;
        return new StartupPresenter(activity, store, listener);
    }

    @Test
    public void loadConfigStartsTheFeedbackSdk() throws Exception {
        // The key names are hidden strings (empty here); an empty client id is refused by the SDK.
        StartupPresenter presenter = presenter("{\"\": \"\"}");
        presenter.loadConfig(loaded, failed);
        assertEquals("loaded 1", events.get(0));
        for (int i = 0; i < 200 && events.size() < 2; i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("failed", events.get(1));
        assertEquals("FAILED", presenter.getState().name());
    }

    /** As the start's component factory routes it: the activity's own config file is missing, so the load fails. */
    @Test
    public void missingConfigurationFailsTheLoad() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        new ActivityComponentFactory(activity, new ListenerHolder2()).createRouter().route(loaded, failed);
        assertEquals(List.of("load failed 5"), events);
    }
}
