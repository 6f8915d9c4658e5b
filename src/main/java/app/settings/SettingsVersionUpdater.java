package app.settings;

/** Receives the version of updated settings from a dispatcher. */
public interface SettingsVersionUpdater {
}
