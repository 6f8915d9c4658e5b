package app.permission2;

import org.json.JSONObject;

/** Maps SDK events to the names the configuration asks for. */
public final class EngagementManager {
    public MappingConfig mappingConfig;

    public JSONObject mapProperties(JSONObject properties, EventMapping mapping, Origin origin) throws Exception {
        JSONObject mapped = new JSONObject(properties.toString());
        mapped.put("origin", origin.name());
        return mapped;
    }

    public static final class MappingConfig {
        public EventMappings eventMappings;
    }

    public static final class EventMappings {
        public EventMapping formSubmittedEvent;
        public EventMapping formDismissedEvent;
        public EventMapping formClosedEvent;
        public EventMapping formDisplayedEvent;
        public EventMapping thankYouPromptEvent;
        public EventMapping setFormCallbackEvent;
    }

    public static final class EventMapping {
        public boolean enabled;
        public Object eventName;
    }
}
