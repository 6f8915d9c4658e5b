package transport;

import app.api.request.ApiRequests;
import telemetry.ByteDecoder;

/** The transport store that ServiceHub binds to one configuration name. */
public final class TransportStore {
    public final Object name;
    public final Object config;
    public final ByteDecoder decoder;

    public TransportStore(String name, ApiRequests config, ByteDecoder decoder) {
        this.name = name;
        this.config = config;
        this.decoder = decoder;
    }
}
