package app.measurement;

/** Encodes and decodes the engine's protobuf messages for storage and upload. */
public final class EventBundleEncoder extends AbstractStartable {
    public EventBundleEncoder(MeasurementUploader uploader) {
        super(uploader);
    }

    @Override
    public final boolean onStart() {
        return false;
    }
}
