package app.api.request;

/** The configuration store's query API that the configuration holders keep a reference to. */
public class ApiRequests {
}
