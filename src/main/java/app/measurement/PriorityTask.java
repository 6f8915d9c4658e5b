/*
 * A FutureTask that an ordered queue can sort. Each task takes a sequence number from the shared
 * AppMetadataCache.sequenceCounter when it is built, and compareTo uses that number to keep
 * creation order within a group. The callable and runnable constructors differ only in what they
 * wrap and in which decoder makes the warning text.
 */
package app.measurement;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.android.gms.common.internal.Preconditions;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask<V> extends FutureTask<V> implements Comparable {
    public final boolean background;
    public final String name;
    public final AppMetadataCache owner;
    /**
     * Set once from the shared counter, so tasks from any owner share one numbering.
     */
    public final long sequence;

    public PriorityTask(AppMetadataCache appMetadataCache, Callable callable, boolean background, String name) {
        super(callable);
        this.owner = appMetadataCache;
        Preconditions.checkNotNull(name);
        this.sequence = AppMetadataCache.sequenceCounter.getAndIncrement();
        this.name = name;
        this.background = background;
        // A warning is logged when the counter hands out Long.MAX_VALUE, the last value before
        // long arithmetic overflows.
        if (this.sequence == Long.MAX_VALUE) {
            AppLogger logger = appMetadataCache.getLogger();
            int seed = StringDecoder.getSeed();
            logger.warnings.warn(StringDecoder.decode(3, (seed * 2) % seed != 0 ? ButterKnife$1.b(77, "") : ""));
        }
    }

    public PriorityTask(AppMetadataCache appMetadataCache, Runnable runnable, boolean background, String name) {
        super(runnable, null);
        this.owner = appMetadataCache;
        Preconditions.checkNotNull(name);
        this.sequence = AppMetadataCache.sequenceCounter.getAndIncrement();
        this.name = name;
        this.background = background;
        if (this.sequence == Long.MAX_VALUE) {
            AppLogger logger = appMetadataCache.getLogger();
            int a = ViewCollections$1.a();
            logger.warnings.warn(ViewCollections$1.b(1, 43, (a * 5) % a != 0 ? MessageUtils.decode(19, "") : ""));
        }
    }

    @Override
    public final int compareTo(Object obj) {
        PriorityTask priorityTask = (PriorityTask) obj;
        boolean isBackground = this.background;
        // Example: when this task has background true and the other has false, the result is -1,
        // so this task sorts first.
        if (isBackground != priorityTask.background) {
            return isBackground ? -1 : 1;
        }
        long ownSequence = this.sequence;
        long otherSequence = priorityTask.sequence;
        // Within a group, the lower sequence sorts first, which gives first-in, first-out order.
        if (ownSequence < otherSequence) {
            return -1;
        }
        if (ownSequence > otherSequence) {
            return 1;
        }
        // Equal sequences should only occur when a task is compared with itself or after the
        // counter repeats, so the value is logged before returning 0.
        AppLogger logger = this.owner.getLogger();
        int defaultSeed = MessageUtils.getDefaultSeed();
        logger.debugs.log(Long.valueOf(ownSequence), MessageUtils.decode(2, (defaultSeed * 5) % defaultSeed == 0 ? "" : MessageUtils.decode(13, "")));
        return 0;
    }

    @Override
    public final void setException(Throwable th) {
        // Logs the throwable under the task name before recording it, so the failure is visible
        // even if no caller ever calls get().
        this.owner.getLogger().warnings.log(th, this.name);
        super.setException(th);
    }
}
