package app.config.sync;

import app.configuration.session.ConfigurationSession;

import java.util.concurrent.Semaphore;

/** The user's consent to the session: released once, which lets the waiting start go on. */
public final class ConsentLog {
    public static final Semaphore semaphore = new Semaphore(0);
    private static ConsentLog instance;
    public boolean released;
    /**
     * Whether a deferred task (tasks4.DeferredTask) has ended or failed since the log was last cleared: the next
     * ready task then saves its session.
     */
    public boolean active;
    /** The last failure a deferred task reported. */
    public Throwable failure;

    /** A deferred task failed (in its session): keep the failure. */
    public synchronized void record(ConfigurationSession session, Throwable failure) {
        this.failure = failure;
        active = true;
    }

    /** A deferred task ended without a failure. */
    public synchronized void flush() {
        active = true;
    }

    /** Empties the log (a ready task is saving its session). */
    public static synchronized void clear() {
        ConsentLog log = getInstance();
        log.active = false;
        log.failure = null;
    }

    public static synchronized ConsentLog getInstance() {
        if (instance == null) {
            instance = new ConsentLog();
        }
        return instance;
    }
}
