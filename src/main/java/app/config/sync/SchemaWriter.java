package app.config.sync;

/** A failure while writing an upload item, by the item that failed. */
public final class SchemaWriter extends RuntimeException {
    public enum UploadItem {
        ENCRYPTION_FAILED
    }

    public final UploadItem item;

    public SchemaWriter(UploadItem item) {
        super(item.name());
        this.item = item;
    }
}
