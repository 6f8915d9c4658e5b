package app.config.store;

import java.util.ArrayList;
import java.util.List;

/** The plug-in actions and entries registered with the service registry, in the order they were added. */
public final class ConfigStore {
    public static final List<Object> actions = new ArrayList<>();

    private ConfigStore() {
    }
}
