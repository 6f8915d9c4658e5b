package reports;

import app.api.request.ApiRequests;
import telemetry.ByteDecoder;

/** The report store that ServiceHub binds to one configuration name. */
public final class ReportStore {
    public final Object name;
    public final Object config;
    public final ByteDecoder decoder;

    public ReportStore(String name, ApiRequests config, ByteDecoder decoder) {
        this.name = name;
        this.config = config;
        this.decoder = decoder;
    }
}
