package event;

import app.model.Mode;

/** What events are stored under: a backend name, a mode (priority) and optional extras. */
public abstract class EventKey implements telemetry.SourceInfo {

    public abstract String getName();

    public abstract Mode getMode();

    public abstract byte[] getExtras();

    public static BasicEventKey.Builder builder() {
        return new BasicEventKey.Builder();
    }
}
