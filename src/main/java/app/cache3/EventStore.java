package app.cache3;

import telemetry.encode.HtmlAreaWebClient;

/** The store of events waiting to be uploaded (DataTransport's EventStore): as the upload scheduler asks it. */
public interface EventStore {

    /** The time (ms) before which the backend of that upload is not to be called again; 0 when none was set. */
    long getTimestamp(HtmlAreaWebClient transportContext);
}
