package app.events;

/** Why a download failed: a missing entry on the tertiary route, or any other. */
public enum Bundle2 {
    general,
    tertiary
}
