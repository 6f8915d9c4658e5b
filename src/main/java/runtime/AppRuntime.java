package runtime;

import resources.GlobalResourcesLoader;

/** The app's runtime: the resources loader of the loaded configuration, once one is set (none is, here). */
public final class AppRuntime {

    private static final AppRuntime instance = new AppRuntime();

    public GlobalResourcesLoader resourcesLoader;

    public static AppRuntime getInstance() {
        return instance;
    }
}
