package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import app.measurement.AppMeasurementImpl;
import app.measurement.EventInterceptor;

/** The engine as the dynamite module serves it: the engine it wraps (a_5) and its event listener type. */
public class AppMeasurementDynamiteService {
    public AppMeasurementImpl a_5;

    /** An event listener that sees each event logged through the API (time, parameters, origin, name). */
    public interface a_2 extends EventInterceptor {
        void a(long timestamp, Bundle params, String origin, String name);
    }
}
