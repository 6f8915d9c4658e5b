package app.startup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.FailedCallback;
import app.callbacks.LoadedCallback;
import app.initlistener.InitListener;
import app.localstore.LocalConfigSource;
import app.permission2.AnalyticsEvent;
import app.permission2.EventQueue;
import app.permission2.FeedbackService;
import app.permission2.FormHost;
import holders.ListenerHolder2;
import standin.HostServer;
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

    /** Both preloaded forms of the server's configuration open a form screen, and each records its own outcome. */
    @Test
    public void eachPreloadedFormRecordsItsShowOutcome() throws Exception {
        EventQueue.instance = null;
        try (HostServer server = new HostServer()) {
            String url = server.url();
            server.serve("auth", new JSONObject().put("accessToken", new JSONObject().put("configUrl", url + "config")
                    .put("propertyId", 7).put("createTime", 1).put("ttl", 60)).toString().getBytes(StandardCharsets.UTF_8));
            JSONArray forms = new JSONArray();
            for (String id : new String[] {"f1", "f2"}) {
                server.serve(id, ("<p>" + id + "</p>").getBytes(StandardCharsets.UTF_8));
                forms.put(new JSONObject().put("formId", id).put("templateUrl", url + id).put("version", "1").put("preload", true));
            }
            server.serve("config", new JSONObject().put("settings", new JSONObject()).put("forms", forms).toString().getBytes(StandardCharsets.UTF_8));
            String token = new JSONObject().put("authUrl", url + "auth").put("propertyId", 7).toString();
            presenter(new JSONObject().put("", token).toString()).loadConfig(loaded, failed);
            List<Intent> screens = new ArrayList<>();
            for (int i = 0; i < 200 && screens.size() < 2; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null) {
                    screens.add(next);
                }
            }
            assertEquals(2, screens.size());
            for (Intent screen : screens) {
                WebView page = Robolectric.buildActivity(FormHost.class, screen).setup().get().webView;
                shadowOf(page).getWebViewClient().onPageFinished(page, url);
            }
        }
        List<String> shown = new ArrayList<>();
        for (AnalyticsEvent event : EventQueue.getInstance().events) {
            if (event.name.equals("ShowFormOutcome")) {
                shown.add(event.properties.getString("formId"));
            }
        }
        assertEquals(List.of("f1", "f2"), shown);
    }

    /** As the start's component factory routes it: the activity's own config file is missing, which the load reports as such. */
    @Test
    public void missingConfigurationIsReportedAsMissing() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        new ActivityComponentFactory(activity, new ListenerHolder2()).createRouter().route(loaded, failed);
        assertEquals(List.of("loaded 3"), events);
    }
}
