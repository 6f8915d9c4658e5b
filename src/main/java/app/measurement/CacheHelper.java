package app.measurement;

/**
 * The service's builder of an event's upload bytes. Only the Play services side builds them: on the app's
 * side the engine (host) refuses the call.
 */
public final class CacheHelper extends AbstractStartable {
    public final Object host;

    public CacheHelper(MeasurementUploader uploader) {
        super(uploader);
        this.host = uploader.appContext;
    }

    @Override
    public final boolean onStart() {
        return false;
    }

    /** Checks that the call runs on the worker, before the bytes would be built. */
    public final void flush() {
        uploader.getExecutor().checkOnWorkerThread();
    }
}
