package app.events5;

import app.log2.Logger2;
import app.log2.LoggerProvider;

/** Hands error events to the crash handler; a failure there is logged and goes no further. */
public final class FatalExceptionListener implements EventBus2.Listener {
    public static final Logger2 LOG = LoggerProvider.getLogger(FatalExceptionListener.class);

    public final TrackingContext context;
    public final EventBus2.Listener delegate;

    public FatalExceptionListener(TrackingContext context, EventBus2.Listener delegate) {
        this.context = context;
        this.delegate = delegate;
    }

    @Override
    public void onEvent(EventData data) {
        try {
            delegate.onEvent(data);
        } catch (Throwable t) {
            LOG.logThrowable('e', "failed handling error event", t);
        }
    }
}
