package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The measurement engine's flags. Suppliers read allSettings before their flag value, so that the
 * flag list is made before any flag is read.
 */
public final class ConfigKeys {

    @SuppressWarnings("rawtypes")
    public static final List allSettings = Collections.synchronizedList(new ArrayList());
    @SuppressWarnings("rawtypes")
    public static final List allFlags = allSettings, dynamicAppIdPrecompute = allSettings, KEYS = allSettings;

    private ConfigKeys() {
    }
}
