package com.google.android.gms.internal.measurement;

import app.api.request.ApiRequests;
import telemetry.ByteDecoder;

/**
 * The measurement store that ServiceHub binds to one configuration name; the script engine's result
 * holder is the same merged class: the event as it came in (b), as the scripts left it (c) and the
 * events they added (d).
 */
public final class d_2 {
    public final Object name;
    public final Object config;
    public final ByteDecoder decoder;
    public Object b;
    public Object c;
    public Object d = new java.util.ArrayList<>();

    public d_2(String name, ApiRequests config, ByteDecoder decoder) {
        this.name = name;
        this.config = config;
        this.decoder = decoder;
    }
}
