package app.config.sync;

import app.configuration.ConfigurationReader;

/** Holds the configuration that the loading screen read, for those (error branches) that need it later. */
public final class ConfigurationStore {

    private static ConfigurationStore instance;

    public ConfigurationReader configuration;

    public static synchronized ConfigurationStore getInstance() {
        if (instance == null) {
            instance = new ConfigurationStore();
        }
        return instance;
    }
}
