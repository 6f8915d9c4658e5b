package app.settings;

/** Receives updated settings from a dispatcher. */
public interface SettingsUpdater {
}
