package app.flags;

/**
 * Simple container of boolean flags for the app.
 */
public final class Flags {

    public boolean isLocked = false;
    public boolean isVisible = false;
    public boolean needsRefresh = false;
    public boolean isEnabled = true;
    public boolean isPending = false;

}
