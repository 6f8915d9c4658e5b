package app.permission2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** The show-form event and the form event reports land in the event queue. */
@RunWith(RobolectricTestRunner.class)
public class FormEventsTest {
    private final List<Object> results = new ArrayList<>();
    private final ResultCallback callback = new ResultCallback() {
        @Override
        public void onError(ErrorStatus errorStatus) {
            results.add(errorStatus.code);
        }

        @Override
        public void onSuccess() {
            results.add("ok");
        }
    };

    @Before
    public void setUp() {
        EventQueue.instance = null;
    }

    private static FormConfig form(String id) throws Exception {
        return new FormConfig(new JSONObject().put("formId", id).put("formViewType", "modal").put("isFastLoading", true));
    }

    @Test
    public void shownFormSendsShowFormEventAndTellsTheHost() throws Exception {
        ConfigState request = new ConfigState(callback);
        new FormShowTask(request, form("f1"), 1, "f1").onSuccess();
        ShadowLooper.idleMainLooper();

        AnalyticsEvent event = EventQueue.getInstance().events.get(0);
        assertEquals("ShowForm", event.name);
        assertEquals("modal", event.properties.getString("formViewType"));
        assertEquals(1, event.properties.getInt("isFastLoadingForm"));
        assertEquals(1, results.size());
        assertEquals("ok", results.get(0));
        assertNull(request.pending);
    }

    @Test
    public void failedShowIsRecordedAndReported() throws Exception {
        ConfigState request = new ConfigState(callback);
        request.pending = "waiting";
        new FormShowTask(request, form("f2"), 2, "f2").onError(new ErrorStatus(19));
        ShadowLooper.idleMainLooper();

        JSONObject outcome = EventQueue.getInstance().events.get(0).properties;
        assertEquals("failure", outcome.getString("outcome"));
        assertEquals(true, outcome.getBoolean("pending"));
        assertEquals(19, results.get(0));
    }

    @Test
    public void dismissedFormIsMappedOnlyWithExtendedReporting() throws Exception {
        FormSettings settings = new FormSettings();
        EngagementManager.EventMapping mapping = new EngagementManager.EventMapping();
        mapping.enabled = true;
        mapping.eventName = "Dismissed";
        EngagementManager.MappingConfig mappingConfig = new EngagementManager.MappingConfig();
        mappingConfig.eventMappings = new EngagementManager.EventMappings();
        mappingConfig.eventMappings.formDismissedEvent = mapping;
        EventQueue.getInstance().engagementManager.mappingConfig = mappingConfig;

        FormEventReporter report = new FormEventReporter(0L, 0L, FormCallback.FormEventType.formDismissed, TriggerType.code,
                DisplayMode.modal, AppearanceMode.light, settings, "f3", null, null, false, false);
        report.run();
        assertEquals(1, EventQueue.getInstance().events.size());
        EventQueue.getInstance().extendedReporting = true;
        report.run();
        assertEquals("Dismissed", EventQueue.getInstance().events.get(2).name);
    }
}
