package app.fetch;

import app.config.ui.ListenerRegistrar;
import app.config.ui.SettingsBridge;

import services.ServiceHandle;
import services.ServiceRegistry;

/** What the host hands its plug-ins (the fingerprint login, app.report): its settings bridge and its listener registrar. */
public final class Constants {
    public static final Constants instance = new Constants();

    public final ServiceRegistry registry = SettingsBridge.instance;

    public final ServiceHandle handle = ListenerRegistrar.instance;

    private Constants() {
    }
}
