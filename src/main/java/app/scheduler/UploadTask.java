/*
 * Runs one upload attempt for a request against shared state. It first resolves a
 * DeviceInfoCollector. If the state is not ready it then resolves a DisplayReading; otherwise it
 * processes the request directly. A ResolveException reschedules the request with the next attempt
 * number, and the callback runs in every case.
 */
package app.scheduler;

import app.cache3.EventStore;

import telemetry.encode.HtmlAreaWebClient;
import telemetry.encode.HtmlAreaWebClientImpl;

import app.sync.ResolveException;
import resolver.ValueResolver;

public final class UploadTask implements Runnable {


    public final SharedState backend;
    public final HtmlAreaWebClient request;
    public final int attempt;
    public final Runnable callback;

    public UploadTask(final SharedState backend, final HtmlAreaWebClientImpl request, final int attempt, final Runnable callback) {
        this.backend = backend;
        this.request = request;
        this.attempt = attempt;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final HtmlAreaWebClient request = this.request;
        final int attempt = this.attempt;
        final Runnable callback = this.callback;
        final SharedState backend = this.backend;
        final ValueResolver resolver = backend.resolver;
        try {
            final EventStore store = backend.eventStore;
            resolver.resolve(new DeviceInfoCollector(store, 0));
            if (!backend.isReady()) {
                resolver.resolve(new DisplayReading(backend, request, attempt));
            }
            else {
                backend.process(request, attempt);
            }
        }
        catch (ResolveException e) {
            // Example: a failure on attempt 2 schedules attempt 3 through the listener.
            backend.listener.scheduleNow(request, attempt + 1);
        }
        finally {
            // Runs after success, a ResolveException or any other throwable, so the caller is
            // always notified.
            callback.run();
        }
    }
}
