package app.analytics3;

import app.events.GestureInfo;
import app.events5.EventType;
import app.log2.Logger2;
import app.log2.LoggerProvider;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventModels {

    public static final Logger2 log= LoggerProvider.getLogger(EventModels.class);

    /**
     * Mutable holder filled by callers and read by EventJsonBuilder. Most object fields may be
     * null, and null ones are left out of the JSON.
     */
    public final static class EventData {
        public EventType eventType;
        public String pluginType;
        public JSONObject device;
        public JSONObject metrics;
        public long timeStamp;
        public JSONObject extraInfo;
        public JSONObject userProperties;
        public JSONObject eventProperties;
        public GestureInfo struggle;
        public JSONArray visibleComponents;
        public boolean restricted;
        public JSONArray texts;
        public JSONArray maskingProperties;
        public JSONObject debugInfo;
        public String deviceId;
        public boolean contentCollected;
        /**
         * Written only when non-empty.
         */
        public String segment;
    }
    
}
