/*
 * Runnable that, when it runs, hands the parameter's value and the stored session to
 * AppContext.loadConfiguration, so the load can be given to any executor or handler.
 */
package app.controls;

import app.configuration.session.ConfigurationSession;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter;

public final class ConfigApplyTask implements Runnable {
    public final AppContext host;
    public final ConfigurationSession listener;
    public final ConfigurationParameter parameter;

    public ConfigApplyTask(AppContext host, ConfigurationSession listener, ConfigurationParameter parameter) {
        this.host = host;
        this.listener = listener;
        this.parameter = parameter;
    }

    @Override
    public final void run() {
        // getValue() is called when run() executes, not when the task is constructed.
        host.loadConfiguration(parameter.getValue(), listener);
    }
}
