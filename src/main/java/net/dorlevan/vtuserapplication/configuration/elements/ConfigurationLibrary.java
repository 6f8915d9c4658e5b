/*
 * Holds the ConfigurationReader passed at construction and returns it from
 * getConfigurationManager.
 */
package net.dorlevan.vtuserapplication.configuration.elements;

import app.configuration.ConfigurationReader;

import app.model3.Request;

public class ConfigurationLibrary {

    private String name;
    private ConfigurationReader configurationManager;

    public ConfigurationLibrary(String name, Request library, ConfigurationReader configurationManager) {
        this.name = name;
        this.configurationManager = configurationManager;
    }

    public ConfigurationReader getConfigurationManager() {
        return configurationManager;
    }

}
