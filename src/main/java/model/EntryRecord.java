package model;

/** A crash report's entry record (a loaded binary image): its key, two numbers and its text value. */
public final class EntryRecord {
    public final String key;
    public final long id;
    public final long timestamp;
    public final String value;

    EntryRecord(String key, long id, long timestamp, String value) {
        this.key = key;
        this.id = id;
        this.timestamp = timestamp;
        this.value = value;
    }

    public static final class Builder {
        public String key;
        public long id;
        public long timestamp;
        public String value;

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public EntryRecord build() {
            if (key == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new EntryRecord(key, id, timestamp, value);
        }
    }
}
