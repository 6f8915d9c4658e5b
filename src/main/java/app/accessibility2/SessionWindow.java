/*
 * Holds a level, a start and end time in milliseconds and two flags, and hands them to JsonSource
 * as a positional array.
 */
package app.accessibility2;

import data.json.JsonSource;

import org.json.JSONArray;

/** Immutable value that serializes its five fields, in order, to a JSON array. */
public final class SessionWindow extends JsonSource {

    public final int level;

    public final long startMillis;
    public final long endMillis;

    public final boolean flagged;
    public final boolean enabled;

    public SessionWindow(int level, long startMillis, long endMillis, boolean flagged, boolean enabled) {
        this.level = level;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.flagged = flagged;
        this.enabled = enabled;
    }

    @Override
    public final JSONArray getJsonArray() {
        // Readers must go by position, so changing the order of these puts shifts every field; (2,
        // 1000, 5000, true, false) gives [2,1000,5000,true,false].
        JSONArray array = new JSONArray();
        array.put(level);
        array.put(startMillis);
        array.put(endMillis);
        array.put(flagged);
        array.put(enabled);
        return array;
    }
}
