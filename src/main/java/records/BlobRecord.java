package records;

/** A stored blob with the two texts kept beside it (the measurement store's config row). */
public final class BlobRecord {
    public final String first;
    public final String second;
    public final byte[] blob;

    public BlobRecord(String first, String second, byte[] blob) {
        this.first = first;
        this.second = second;
        this.blob = blob;
    }
}
