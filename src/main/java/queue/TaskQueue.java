package queue;

import task.StartTask;

/** Hands out a task that starts the app's service (app.cache5.CacheProvider; app.binding3.ProgressTracker posts on it). */
public interface TaskQueue {
    StartTask createCache();
}
