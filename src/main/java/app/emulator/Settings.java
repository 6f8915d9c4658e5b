package app.emulator;

/** The current settings of the device checks. */
public final class Settings {

    public static final Settings current = new Settings();

    private Settings() {
    }
}
