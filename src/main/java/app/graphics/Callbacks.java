package app.graphics;

import java.util.HashMap;
import java.util.Map;

/** Composition fetches still running, by cache key; each callback removes its own when done. */
final class Callbacks {
    static final Map<String, Object> pendingTasks = new HashMap<>();

    private Callbacks() {
    }
}
