/*
 * Dispatches a settings update together with a settings version update.
 */
package app.dispatch5;

import app.settings.SettingsUpdater;
import app.settings.SettingsVersionUpdater;

public interface Dispatcher {
    void dispatch(final SettingsUpdater settingsUpdater, final SettingsVersionUpdater settingsVersionUpdater);
}
