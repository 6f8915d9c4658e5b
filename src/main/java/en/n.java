package en;

import io.reactivex.Scheduler;

/** RxJava's Scheduler under its obfuscated name; hands the work on to a served scheduler. */
public class n extends Scheduler {
    private final Scheduler delegate;

    public n(Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }
}
