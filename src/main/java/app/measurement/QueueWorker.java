/*
 * Worker thread that drains a shared blocking queue of prioritized tasks for its owning cache. It
 * first takes a permit from the owner's semaphore. It then runs tasks until the queue is empty,
 * and waits up to 30 seconds on its own lock, where a notify ends the wait early. If the queue is
 * still empty after that, it releases its permit under the owner's worker lock and clears its slot
 * as primary or secondary worker before exiting.
 */
package app.measurement;

import android.os.Process;

import app.core.CommonUtils;
import app.template.StringTable;
import butterknife.ButterKnife$1;
import unnamed.StringDecoder;
import unnamed.TextUtils2;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.BlockingQueue;

public final class QueueWorker extends Thread {

    public final Object lock;
    public final AppMetadataCache owner;
    public final BlockingQueue<PriorityTask<?>> queue;
    /**
     * Makes shutdown release the permit and clear the worker slot at most once, although shutdown
     * runs both on the idle exit and in the finally block.
     */
    public boolean quit = false;

    public QueueWorker(AppMetadataCache service, String str, BlockingQueue blockingQueue) {
        super();
        this.owner = service;
        Preconditions.checkNotNull(str);
        Preconditions.checkNotNull(blockingQueue);
        this.lock = new Object();
        this.queue = blockingQueue;
        setName(str);
    }

    public final void reportInterrupt(InterruptedException e) {
        LogEmitter warningLog = this.owner.getLogger().warningLog;
        // Logs the interruption as a warning, with a message built from this thread's name.
        StringBuilder builder = TextUtils2.newBuilder(this.getName()); int rh = ButterKnife$1.a();
        String fullKey = android.support.v4.media.a_2.b(5, rh * 4 % rh != 0 ? CommonUtils.transformChars(89, 93, "") : "", builder);
        warningLog.logException(e, fullKey);
    }

    @Override
    public final void run() {
        int i = 0;
        // Because i never changes, this loop retries acquire until a permit is obtained. Each
        // interruption is only logged, so an interrupt does not stop the thread while it waits
        // here.
        while (true) {
            boolean z = i == 0;
            if (z) {
                try {
                    this.owner.workerSemaphore.acquire();
                    break;
                } catch (InterruptedException e) {
                    this.reportInterrupt(e);
                }
            } else {
                break;
            }
        }

        try {
            // The starting priority is kept so that background tasks run at it, while all other
            // tasks run at the fixed value 10.
            int threadPriority = Process.getThreadPriority(Process.myTid());

            while(true) {
                while(true) {
                    PriorityTask task = this.queue.poll();
                    if (task != null) {
                        Process.setThreadPriority(task.background ? threadPriority : 10);
                        task.run();
                    } else {
                        // Idle: wait up to 30 seconds for new work before giving up the thread.
                        synchronized(this.lock) {
                            // Rechecking under the lock skips the wait if a task arrived after the
                            // poll.
                            if (this.queue.peek() == null) {
                                try {
                                    this.lock.wait(30000L);
                                } catch (InterruptedException e) {
                                    this.reportInterrupt(e);
                                }
                            }
                        }

                        // The last emptiness check and the retirement both happen under the
                        // owner's worker lock. If a task showed up during the wait, the loop goes
                        // on polling instead.
                        synchronized(this.owner.workerLock) {
                            if (this.queue.peek() == null) {
                                this.shutdown();
                                return;
                            }
                        }
                    }
                }
            }
        } finally {
            // This also runs when a task throws, so the permit is still returned. After the idle
            // exit, the quit flag makes this second call do nothing.
            this.shutdown();
        }

    }

    /**
     * Releases the semaphore permit, wakes threads waiting on the worker lock, and clears
     * whichever owner slot points at this thread. If neither slot does, an error is logged, but
     * the permit is still released.
     */
    public final void shutdown() {
        synchronized(this.owner.workerLock) {
            if (!this.quit) {
                this.owner.workerSemaphore.release();
                this.owner.workerLock.notifyAll();
                if (this == this.owner.primaryWorker) {
                    this.owner.primaryWorker = null;
                } else if (this == this.owner.secondaryWorker) {
                    this.owner.secondaryWorker = null;
                } else {
                    LogEmitter errorLog = this.owner.getLogger().errorLog;
                    int a = StringTable.seed();
                    errorLog.logMessage(StringTable.lookup(4, a * 2 % a != 0 ? StringDecoder.decode(76, "") : ""));
                }

                this.quit = true;
            }

        }
    }

}
