/*
 * Maps a mode string to a display mode by exact, case-sensitive name match; any other value,
 * including null, gives none.
 */
package app.permission2;

public enum DisplayMode {

    full, modal, none;

    public static DisplayMode fromString(final String mode) {

        DisplayMode displayMode = none;
        if (DisplayMode.modal.name().equals(mode)) displayMode = DisplayMode.modal;
        else if (DisplayMode.full.name().equals(mode)) displayMode = DisplayMode.full;
        return displayMode;
    }
}
