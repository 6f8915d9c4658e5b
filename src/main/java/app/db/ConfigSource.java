package app.db;

/** The host's configuration values that the input masks read. */
public interface ConfigSource {
    /** Characters that mark the digits already present in a mask pattern. */
    String getTrimPrefix();

    /** The character whose position sets an offset mask's offset. */
    String getOffsetMarker();
}
