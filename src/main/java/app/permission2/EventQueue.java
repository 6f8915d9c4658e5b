package app.permission2;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;

/** Holds the SDK's analytics events until flush(). */
public final class EventQueue {
    public enum PendingAction { init }

    public enum EventType { setCustomParameter }

    public enum Outcome { success, failure }

    public static EventQueue instance;
    public final ArrayList<AnalyticsEvent> events = new ArrayList<>();
    public final ArrayList<AnalyticsEvent> sent = new ArrayList<>();
    public final HashMap<PendingAction, Object> pending = new HashMap<>();
    public final HashMap<EventType, JSONObject> pendingEvents = new HashMap<>();
    public final EventContext context = new EventContext();
    public final ErrorReporting errorReporting = new ErrorReporting();
    public final EngagementManager engagementManager = new EngagementManager();
    public final AnalyticsForwarder forwarder = new AnalyticsForwarder();
    public final EventForwarder eventForwarder = new EventForwarder();
    public boolean enabled = true;
    public boolean ready;
    public boolean finished;
    public boolean extendedReporting;
    public boolean requestInstall;
    public boolean configured;
    public boolean debug;
    public boolean userJourneyEnabled;
    public boolean forced;

    public static EventQueue getInstance() {
        if (instance == null) {
            instance = new EventQueue();
        }
        return instance;
    }

    public void logEvent(AnalyticsEvent event) {
        events.add(event);
    }

    /** Mapped or forwarded copies; null when no mapping applies. */
    public void logRecord(AnalyticsRecord record) {
        if (record != null) {
            events.add(record);
        }
    }

    public void flush() {
        if (!enabled) {
            return;
        }
        Logger2.debug("Sending " + events.size() + " events");
        sent.addAll(events);
        events.clear();
    }

    public void onInitialized() {
        ready = true;
    }

    /** Runs what waited for init, then sends. */
    public void processQueue() {
        pending.clear();
        for (JSONObject parameter : pendingEvents.values()) {
            sendCustomParameter(parameter);
        }
        pendingEvents.clear();
        flush();
    }

    public void sendCustomParameter(JSONObject parameter) {
        logEvent(new AnalyticsEvent(Origin.api, StorageScope.Application, "CustomParameterSent", parameter));
    }

    public void log(Outcome outcome, Object error, Object extra, long duration) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("outcome", outcome.name()).put("duration", duration);
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        logEvent(new AnalyticsEvent(Origin.internalSdk, StorageScope.Session, "InitOutcome", properties));
    }

    public void record(String formId, Enum viewType, boolean pending, Outcome outcome, ErrorStatus error) {
        JSONObject properties = new JSONObject();
        try {
            properties.put("formId", formId).put("formViewType", String.valueOf(viewType))
                    .put("pending", pending).put("outcome", outcome.name());
            if (error != null) {
                properties.put("errorCode", error.code);
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        logEvent(new AnalyticsEvent(Origin.feedback, StorageScope.Session, "ShowFormOutcome", properties));
    }

    public void trackMedia(MediaFeedback feedback, Outcome outcome, boolean enabled) {
        if (!enabled || feedback == null) {
            return;
        }
        JSONObject properties = new JSONObject();
        try {
            properties.put("mediaId", feedback.mediaId).put("outcome", outcome.name());
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        logEvent(new AnalyticsEvent(Origin.feedback, StorageScope.Session, "MediaFeedbackSubmitted", properties));
    }

    public static final class EventContext {
        public Object settings;
        public HashMap metadata;
    }

    public static final class ErrorReporting {
        public ErrorLogger logger;
        public HashMap commonPayload;
    }
}
