/*
 * Contract for objects that take their settings from a Config and report a set of dependencies.
 */
package app.config4;

import java.util.HashSet;

public interface ConfigConsumer {
    void applyConfiguration(Config config);

    HashSet getDependencies();
}
