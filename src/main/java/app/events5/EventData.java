package app.events5;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Payload of an EventBus2 event: the source it came from (a view, a name or a screen's class, each also kept in its
 * own field) and a property map.
 */
public final class EventData {
    public final Map<String, Object> properties = new HashMap<>();
    public final Object source;
    public Class<?> activityClass;
    public String name;
    public View view;
    public View secondaryView;

    /** A view's event (a field's focus change, a web view's DOM event). */
    public EventData(View view) {
        this.source = view;
        this.view = view;
    }

    /** A named event. */
    public EventData(String name) {
        this.source = name;
        this.name = name;
    }

    /** A screen's event (its page unload). */
    public EventData(Class<?> activityClass) {
        this.source = activityClass;
        this.activityClass = activityClass;
    }

    public EventData(String name, Map<String, Object> properties) {
        this(name);
        this.properties.putAll(properties);
    }

    public EventData(Class<?> activityClass, String name, View secondaryView, View view) {
        this(name);
        this.activityClass = activityClass;
        this.secondaryView = secondaryView;
        this.view = view;
    }

    public Object getProperty(String key) {
        return properties.get(key);
    }

    public void setProperty(Object value, String key) {
        properties.put(key, value);
    }
}
