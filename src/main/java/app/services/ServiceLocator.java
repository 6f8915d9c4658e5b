package app.services;

import app.config.ui.SettingsBridge;
import services.SettingsService;

/** The app's services by role: the storage provider that saves files. */
public final class ServiceLocator {

    public static final ServiceLocator INSTANCE = new ServiceLocator();

    public SettingsService getStorageProvider() {
        return SettingsBridge.instance;
    }
}
