/*
 * Client-side WebSocket stream pair tied to an okhttp Exchange. Closing it reports the exchange
 * body as complete rather than closing anything itself.
 */
package app.net.route;

import okhttp3.internal.connection.Exchange;
import okhttp3.internal.ws.RealWebSocket;
import okio.BufferedSink;
import okio.BufferedSource;

public final class TraceScope extends RealWebSocket.Streams {
    public final Exchange session;

    public TraceScope(final Exchange session, final BufferedSource source, final BufferedSink sink, final BufferedSource source2, final BufferedSink sink2) {
        super(true, source2, sink2);
        this.session = session;
    }

    @Override
    public final void close() {
        // -1 gives no byte count, the two true flags mark both sides done, and null means no
        // error.
        this.session.bodyComplete(-1L, true, true, null);
    }
}
