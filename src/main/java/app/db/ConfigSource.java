package app.db;

/** The host's configuration values that the input masks read. */
public interface ConfigSource {
    /** Characters that mark the digits already present in a mask pattern. */
    String getTrimPrefix();

    /** The character whose position sets an offset mask's offset. */
    String getOffsetMarker();

    /** The name read once and kept for the key material (nothing in this copy sets it). */
    String cachedName = null;

    String getDefaultUserId();

    boolean isMultiUser();

    String getPrimaryId();

    String getSecondaryId();

    /** The name, read when none is cached. */
    String loadName();

    String getDescription();

    int getBuildNumber();

    /** Told the error code when the pre-check ends blocked. */
    void reportFailure(int errorCode);

    /** Stores the value that the script handler stripped. */
    void save(String value);

    /** The stored value (what save keeps). */
    String get();
}
