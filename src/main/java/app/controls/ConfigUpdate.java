/*
 * Runnable that wraps a configuration change in the ACTIVE registry mode. It registers the mode on
 * the activity and then takes one of two paths: it starts loading through the view controller, or
 * it rebuilds an already registered page in place. Afterwards it unregisters the mode and logs a
 * debug event. The path depends on whether the session's configuration type equals one decoded
 * string.
 */
package app.controls;

import butterknife.ButterKnife$1;
import logging.LogCategory;
import app.config.ui2.NestedPage;
import registry.RegistryState;
import rulefilter.LogDispatcher;
import app.configuration.session.ConfigurationSession;
import text.Strings2;
import app.config.ui.ConfigLayoutLoader;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface;

import java.util.Map;

/**
 * Puts the activity's registry into ACTIVE mode while a configuration is
 * either loaded through the view controller or rebuilt in its existing page.
 */
public final class ConfigUpdate implements Runnable {
    public final VTCommonActivity activity;
    public final ConfigurationSession config;
    public final String name;

    public ConfigUpdate(VTCommonActivity activity, ConfigurationSession config, String name) {
        this.activity = activity;
        this.config = config;
        this.name = name;
    }

    @Override
    public final void run() {
        RegistryState.Mode mode = RegistryState.Mode.ACTIVE;

        // Registered before any loading work and unregistered only after it, so the mode covers
        // both the load path and the in-place rebuild.
        activity.registerAction(mode);

        ConfigurationInterface configInterface = (config != null) ? config.configuration : null;
        boolean isMain = false;
        // The null checks short-circuit, so a null session or a null type leaves isMain false.
        if (config != null && configInterface.getType() != null) {
            int seed = ButterKnife$1.a();
            isMain = configInterface.getType().equals(ButterKnife$1.b(4, seed * 5 % seed == 0 ? "" : Strings2.part(33, 27, "")));
        }

        if (isMain) {
            activity.viewController.startLoading(name, config);
        } else if (config != null) {
            // Rebuild the existing page in place.
            String panelName = name.substring(1);
            ConfigLayoutLoader loader = activity.viewController;
            Map views = (Map) loader.pageRegistry.entries;
            // Pages are keyed by the session object itself. An unregistered session is skipped
            // without error and starts no load.
            if (views.containsKey(config)) {
                NestedPage page = (NestedPage) views.get(config);
                page.refreshLayout();
                page.buildPanel(panelName);
            }
        } else {
            activity.viewController.startLoading(name, null);
        }

        activity.unregisterAction(mode);

        int seed = ButterKnife$1.a();
        LogDispatcher.INSTANCE.logEvent(LogCategory.DEBUG,
                ButterKnife$1.b(5, seed * 3 % seed == 0 ? "" : Strings2.part(107, 65, "")), null);
    }
}
