package events3;

/**
 * The sensor table that events3 collects by: each reading's Android sensor type, its label and the key
 * its samples go under. The table is not in this copy; only the constant that the code names is here,
 * the one the sensor handler skips. Its label and key are hidden strings, empty as every ciphertext here.
 */
public enum CountReading {
    EXCLUDED(0, "", "");

    public final int sensorType;
    public final String label;
    public final String key;

    CountReading(int sensorType, String label, String key) {
        this.sensorType = sensorType;
        this.label = label;
        this.key = key;
    }
}
