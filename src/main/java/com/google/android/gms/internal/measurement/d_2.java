package com.google.android.gms.internal.measurement;

import app.api.request.ApiRequests;
import telemetry.ByteDecoder;

/** The measurement store that ServiceHub binds to one configuration name. */
public final class d_2 {
    public final Object name;
    public final Object config;
    public final ByteDecoder decoder;

    public d_2(String name, ApiRequests config, ByteDecoder decoder) {
        this.name = name;
        this.config = config;
        this.decoder = decoder;
    }
}
