package workers;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import app.network2.WebViewTracker;
import work.Job;

/** Runs a tracker's job, then opens the tracker's latch so that waiting callers go on. */
public final class JobCallable implements Callable<Void> {
    private final WebViewTracker tracker;
    private final Job job;

    public JobCallable(WebViewTracker tracker, Job job) {
        this.tracker = tracker;
        this.job = job;
    }

    @Override
    public Void call() throws Exception {
        try {
            job.run();
        } finally {
            ((CountDownLatch) tracker.getWebViewRefs()).countDown();
        }
        return null;
    }
}
