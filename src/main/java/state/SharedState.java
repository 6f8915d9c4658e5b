package state;

import app.api.request.ApiRequests;
import telemetry.ByteDecoder;

/** The shared settings store that ServiceHub binds to one configuration name (name and source kept as given). */
public final class SharedState {
    public final Object name;
    public final Object config;
    public final ByteDecoder decoder;

    public SharedState(String name, ApiRequests config, ByteDecoder decoder) {
        this.name = name;
        this.config = config;
        this.decoder = decoder;
    }
}
