/*
 * Immutable pairing of a flag name with its on or off state and a timestamp; the constructor
 * stores all three as given, without checks.
 */
package app.measurement;

public final class UserFlag {
    public final long timestamp;
    public final String name;
    public final boolean enabled;

    public UserFlag(long timestamp, String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
