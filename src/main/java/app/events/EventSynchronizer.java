package app.events;

import app.config4.Config;
import app.config4.ConfigConsumer;
import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Session activity bookkeeping: the last activity time, the inactivity timeout after which the
 * session restarts, and native events waiting to be drained.
 */
public final class EventSynchronizer implements ConfigConsumer {
    public static final Logger2 LOG = LoggerProvider.getLogger(EventSynchronizer.class);

    public volatile long lastActivity = System.currentTimeMillis();
    public volatile long timeoutMins = 30;
    public final ConcurrentLinkedQueue<Object> nativeEvents = new ConcurrentLinkedQueue<>();
    public final AtomicBoolean drainEnabled = new AtomicBoolean(false);

    public final boolean isDrainEnabled() {
        return drainEnabled.get();
    }

    @Override
    public final void applyConfiguration(Config config) {
    }

    @Override
    public final HashSet getDependencies() {
        return Config.DEPENDENCIES;
    }
}
