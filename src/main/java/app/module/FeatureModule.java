/*
 * Contract for a module: initialization, its module id and the module classes it requires.
 */
package app.module;

import java.util.List;

public interface FeatureModule {
    void initialize();

    List<Class<? extends FeatureModule>> getDependencies();

    String getModuleId();
}
