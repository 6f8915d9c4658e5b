package app.measurement;

/** A listener that the app registers to see each event the engine logs from its API. */
public interface EventInterceptor {
}
