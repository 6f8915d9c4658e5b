/*
 * Adapts a SettingsSource to the SettingsAction interface, reading the id range from the wrapped
 * source. Unlike the other two adapters, loadActionB calls the source's execute first. It then
 * logs the start id, the end id and the int that execute returned, and gives that same int back to
 * the caller. ListenerRegistrar.registerActionB wraps each source in one of these and hands it to
 * ServiceRegistry.addEntry.
 */
package app.config.ui;

import androidx.biometric.r0_2;
import androidx.biometric.v0_2;
import androidx.compose.ui.platform.b1_2;

import actions.SettingsSource;
import app.configuration.session.ConfigurationSession;
import app.core.ConfigurationProcessor;
import interactions.SettingsAction;
import logging.LogType;
import requests.FetchRequest;
import rulefilter.LogDispatcher;

import java.util.ArrayList;

public final class ActionCallbackB implements SettingsAction {

    public final SettingsSource source;

    public ActionCallbackB(SettingsSource source) {
        this.source = source;
    }

    @Override
    public final int getEndId() {
        return this.source.getEndId();
    }

    /** How many ids the action takes (the service registry checks it). */
    public final int getCountB() {
        // Both ends count, so start 10 and end 12 give 3, and equal start and end ids give 1.
        return getEndId() - getStartId() + 1;
    }

    @Override
    public final int getStartId() {
        return this.source.getStartId();
    }

    @Override
    public final int loadActionB(ConfigurationSession sceneSession, ArrayList args, ArrayList records) {
        FetchRequest request = b1_2.E(sceneSession);
        SettingsSource settings = this.source;
        // Execute runs before any logging, so its returned value is already known when the message
        // is built.
        int isPause = settings.execute(request, args, records);
        LogDispatcher dispatcher = LogDispatcher.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = ConfigurationProcessor.seed();
        builder.append(ConfigurationProcessor.decode(24, 2, seed * 3 % seed != 0 ? r0_2.A(107, 68, "") : "")).append(settings.getStartId());
        int seed2 = ConfigurationProcessor.seed();
        builder.append(ConfigurationProcessor.decode(71, 4, seed2 * 2 % seed2 == 0 ? "" : r0_2.A(34, 123, ""))).append(settings.getEndId());
        int seed3 = ConfigurationProcessor.seed();
        String text = v0_2.e(102, 4, seed3 * 2 % seed3 == 0 ? "" : ConfigurationProcessor.decode(118, 54, ""), builder, isPause);
        dispatcher.logEvent(LogType.DEBUG, text, null);
        return isPause;
    }
}
