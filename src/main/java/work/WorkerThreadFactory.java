/*
 * Names each new thread with a fixed prefix and a running count, choosing the prefix once at
 * construction.
 */
package work;

import unnamed.TextUtils2;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class WorkerThreadFactory implements ThreadFactory {
    public final boolean useTaskPrefix;
    public final AtomicInteger threadCount;

    public WorkerThreadFactory(boolean useTaskPrefix) {
        this.useTaskPrefix = useTaskPrefix;
        threadCount = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String prefix = useTaskPrefix ? "WM.task-" : "androidx.work-";
        // incrementAndGet numbers threads from 1 and gives concurrent callers distinct numbers.
        return new Thread(runnable, TextUtils2.builderOf(prefix).append(threadCount.incrementAndGet()).toString());
    }
}
