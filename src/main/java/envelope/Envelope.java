package envelope;

import app.api.request.ApiRequests;
import telemetry.ByteDecoder;

/** The envelope store that ServiceHub binds to one configuration name. */
public final class Envelope {
    public final Object name;
    public final Object config;
    public final ByteDecoder decoder;

    public Envelope(String name, ApiRequests config, ByteDecoder decoder) {
        this.name = name;
        this.config = config;
        this.decoder = decoder;
    }
}
