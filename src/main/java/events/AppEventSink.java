package events;

/** The service side's sink of events logged for a package: the measurement service's uploader takes them. */
public class AppEventSink {
    public final Object uploader;

    public AppEventSink(Object uploader) {
        this.uploader = uploader;
    }
}
