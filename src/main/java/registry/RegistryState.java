package registry;

import app.registry.ActionRegistry;

/** The states a host screen's action registry is put in (VTCommonActivity.registerAction/unregisterAction). */
public final class RegistryState {
    private RegistryState() {
    }

    /** ACTIVE: a configuration is being loaded or rebuilt (ConfigUpdate). */
    public static final class Mode extends ActionRegistry.ActionEntry {
        public static final Mode ACTIVE = new Mode();

        private Mode() {
        }
    }
}
