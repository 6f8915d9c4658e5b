/*
 * Extends the package metadata bean with a list of further package entries, stored and returned by
 * reference through a plain getter and setter.
 */
package net.dorlevan.contract;

import java.util.List;

public class ConfigurationFileInfo extends ConfigurationPackage {
    private List<ConfigurationPackage> checkouts;

    public List<ConfigurationPackage> getCheckouts() {
        return checkouts;
    }

    public void setCheckouts(List<ConfigurationPackage> checkouts) {
        this.checkouts = checkouts;
    }
}
