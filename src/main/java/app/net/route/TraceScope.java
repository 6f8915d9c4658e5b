package app.net.route;

import app.compression.Pollable;
import bytebuffer.BufferedSink;
import bytebuffer.BufferedSource;

public final class TraceScope extends Pollable.Streams {
    public final RouteSession session;

    public TraceScope(final RouteSession session, final BufferedSource source, final BufferedSink sink, final BufferedSource source2, final BufferedSink sink2) {
        super(source2, sink2);
        this.session = session;
    }

    @Override
    public final void close() {
        this.session.complete(true, true, null);
    }
}
