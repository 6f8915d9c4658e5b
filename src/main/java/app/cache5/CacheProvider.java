/*
 * Implements TaskQueue by wrapping the stored Android Context in a ContextServiceStarter inside a
 * new StartTask.
 */
package app.cache5;

import android.content.Context;
import queue.TaskQueue;
import service.ContextServiceStarter;
import task.StartTask;

public final class CacheProvider implements TaskQueue {

    public final Context context;

    public CacheProvider(Context context) {
        this.context = context;
    }

    @Override
    public final StartTask createCache() {
        // Each call builds a fresh starter and task; none is reused between calls.
        ContextServiceStarter starter = new ContextServiceStarter(context);
        return new StartTask(starter);
    }
}
