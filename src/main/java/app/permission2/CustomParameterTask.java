/*
 * Validates a named custom parameter, then stores it or updates it in the config loader's
 * parameter list and saves the loader. For a stored value it logs a SetCustomParameter analytics
 * event. The event is sent at once when the queue is ready and realtime is enabled; otherwise it
 * is kept as pending.
 */
package app.permission2;

import android.text.TextUtils;

import java.util.Iterator;

import org.json.JSONObject;

public final class CustomParameterTask extends Task2 {
    public final FeedbackService owner;
    public final String name;
    public final Object value;
    
    public CustomParameterTask(FeedbackService feedbackService, String name, Object value) {
        this.owner = feedbackService;
        this.name = name;
        this.value = value;
    }
    
    @Override
    public final void run() {
        ConfigLoader loader = ConfigLoader.getInstance();
        boolean enabled = owner.enabled;
        loader.getClass();
        SchemaWriter schemaWriter = new SchemaWriter();
        String paramName = name;
        // isValid serves two purposes: first it records whether the name is usable, and later
        // whether no existing parameter matched, which decides between update and append.
        int isValid = 1;
        boolean stored = false;
        // A null or whitespace-only name, such as "  ", is rejected and nothing is stored.
        if (paramName == null || TextUtils.isEmpty(paramName.trim())) {
            isValid = 0;
        } else {
            schemaWriter.name = paramName;
        }
        if (isValid == 0) {
            Logger2.error("name can't be empty");
        } else if (schemaWriter.setValue(value)) {
            stored = true;
            Iterator it = loader.parameters.iterator();
            while (it.hasNext()) {
                SchemaWriter existing = (SchemaWriter) it.next();
                // Names stay unique in the list: a match takes the new value and the new writer is
                // not added.
                if (existing.name.equals(schemaWriter.name)) {
                    existing.setValue(schemaWriter.value);
                    isValid = 0;
                    break;
                }
            }
            if (isValid != 0) {
                loader.parameters.add(schemaWriter);
            }
        } else {
            Logger2.error("Object is not a valid type(String, int, long, double, float, bool");
        }
        // Saving runs even when validation failed, using the owner's enabled flag read at the
        // start.
        loader.save(enabled);
        EventQueue queue = EventQueue.getInstance();
        queue.getClass();
        try {
            // Only a parameter that was accepted and stored produces an event.
            if (stored) {
                JSONObject properties = new JSONObject();
                properties.put("customParameterName", paramName);
                AnalyticsEvent analyticsEvent = new AnalyticsEvent(Origin.api, StorageScope.Application, "SetCustomParameter", properties);
                queue.logEvent(analyticsEvent);
                if (queue.ready && RemoteConfig.getInstance().realtimeEnabled) {
                    queue.sendCustomParameter(properties);
                } else {
                    // Otherwise the properties are held in pendingEvents under the
                    // setCustomParameter type.
                    queue.pendingEvents.put(EventQueue.EventType.setCustomParameter, properties);
                }
            }
        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }
    }
}
