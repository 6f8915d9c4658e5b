package app.permission2;

import java.util.Locale;

/**
 * Returns the constant operating system name reported to the collector pipeline.
 */
public final class OsNameCollector extends Collector {

    public OsNameCollector(StateValue cache, CollectorConfig config) {
        super(cache, config);
    }

    @Override
    public CollectorKey getType() {
        return CollectorKeys.osName;
    }

    @Override
    public Object collect() {
        // Fixed literal with no device query, so every call returns the same value.
        String name = "Android";
        Logger2.info(String.format(Locale.US, "Collectors > Os name: %s", name));
        return name;
    }
}
