package app.config.sync;

/** The host app's configuration as the service registry holds it (appConfig); callers read it through its implementation. */
public interface ResponseCallback {
}
