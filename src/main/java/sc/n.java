package sc;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/** DataTransport's uploader under its renamed name, as its critical sections read it: the event store it uploads from. */
public final class n {
    public final EventStore c;

    public n(EventStore c) {
        this.c = c;
    }
}
