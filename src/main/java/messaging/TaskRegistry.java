package messaging;

import java.util.HashMap;
import java.util.Map;

import app.tasks3.Task;

/** The token requests in flight, one task per app id; a request leaves the map when its task completes. */
public final class TaskRegistry {
    public final Map<String, Task> pending = new HashMap<>();
}
