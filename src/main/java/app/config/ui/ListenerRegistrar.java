/*
 * A singleton ServiceHandle that takes outside callbacks and wires them into the app's registries.
 * registerSession wraps a LifecycleCallbacks in a SessionListener and adds it to AppContext's
 * sessionListeners. When a key is given, it also stores a SessionInfoListener under that key in
 * SessionRegistry.infoProviders. Each registerAction method logs the callback's id range and then
 * wraps the callback. ContentLoader goes into ActionCallbackA and RequestHandler into
 * ActionCallbackC, both appended to ConfigStore.actions; SettingsSource goes into ActionCallbackB,
 * which is passed to ServiceRegistry.addEntry.
 */
package app.config.ui;

import androidx.appcompat.widget.o_2;

import actions.ContentLoader;
import actions.LifecycleCallbacks;
import actions.RequestHandler;
import actions.SettingsSource;
import animation.keyframe.ConfigHolder;
import app.config.store.ConfigStore;
import app.config.sync.ServiceRegistry;
import app.controls.AppContext;
import app.core.ConfigurationProcessor;
import app.records.RecordHolder;
import app.template.StringTable;
import butterknife.ButterKnife$1;
import logging.LogType;
import rulefilter.LogDispatcher;
import services.ServiceHandle;
import sessions.SessionRegistry;
import text.Strings2;
import unnamed.MessageUtils;

import java.util.ArrayList;

public final class ListenerRegistrar implements ServiceHandle {

    /**
     * Shared instance; the class keeps no fields of its own, so one object serves all callers.
     */
    public final static ListenerRegistrar instance = new ListenerRegistrar();

    @Override
    public final void registerSession(String key, LifecycleCallbacks cb) {
        LogDispatcher dispatcher = LogDispatcher.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = Strings2.seed();
        String text = builder.append(Strings2.decode(61, 1, seed * 3 % seed == 0 ? "" : o_2.B(119, 97, ""))).append(key).append("").toString();
        dispatcher.logEvent(LogType.DEBUG, text, null);
        AppContext manager = AppContext.getInstance();
        // The event listener is added even when key is null; only the info provider needs the key.
        SessionListener wrapper = new app.config.ui.SessionListener(cb);
        manager.sessionListeners.add(wrapper);
        SessionInfoListener infoListener = new app.config.ui.SessionInfoListener(cb);
        ArrayList pending = SessionRegistry.actions;
        if (key != null) {
            SessionRegistry.infoProviders.put(key, infoListener);
            if ((Object) infoListener instanceof RecordHolder) {
                ConfigHolder.getInstance().register((RecordHolder) (Object) infoListener);
            }
        }
    }

    @Override
    public final void registerActionA(ContentLoader cb) {
        LogDispatcher dispatcher = LogDispatcher.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = ConfigurationProcessor.seed();
        // The debug line is built before the wrapper is created, so the range is logged even if
        // adding to ConfigStore fails.
        builder.append(ConfigurationProcessor.decode(14, 5, seed * 2 % seed == 0 ? "" : ConfigurationProcessor.decode(42, 16, ""))).append(cb.getStartId());
        int seed2 = ConfigurationProcessor.seed();
        String text = builder.append(ConfigurationProcessor.decode(92, 2, seed2 * 3 % seed2 != 0 ? ButterKnife$1.b(55, "") : "")).append(cb.getEndId()).append("").toString();
        dispatcher.logEvent(LogType.DEBUG, text, null);
        // A new wrapper is made on each call, and ActionCallbackA does not override equals, so
        // registering the same loader twice gives two distinct entries.
        ConfigStore.actions.add(new app.config.ui.ActionCallbackA(cb));
    }

    @Override
    public final void registerActionC(RequestHandler registerActionC) {
        LogDispatcher dispatcher = LogDispatcher.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = ConfigurationProcessor.seed();
        builder.append(ConfigurationProcessor.decode(92, 6, seed * 3 % seed != 0 ? MessageUtils.decode(61, "") : "")).append(registerActionC.getStartId());
        int seed2 = ConfigurationProcessor.seed();
        String text = builder.append(ConfigurationProcessor.decode(115, 5, seed2 * 2 % seed2 == 0 ? "" : StringTable.decode(58, ""))).append(registerActionC.getEndId()).append("").toString();
        dispatcher.logEvent(LogType.DEBUG, text, null);
        // Request handlers share ConfigStore.actions with content loaders; their wrapper also
        // exposes the input and output id lists.
        ConfigStore.actions.add(new app.config.ui.ActionCallbackC(registerActionC));
    }

    @Override
    public final void registerActionB(SettingsSource registerActionB) {
        LogDispatcher dispatcher = LogDispatcher.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = MessageUtils.seed();
        builder.append(MessageUtils.decode(4, seed * 3 % seed == 0 ? "" : MessageUtils.decode(104, ""))).append(registerActionB.getStartId());
        int seed2 = MessageUtils.seed();
        String text = builder.append(MessageUtils.decode(5, seed2 * 5 % seed2 != 0 ? o_2.B(78, 2, "") : "")).append(registerActionB.getEndId()).append("").toString();
        dispatcher.logEvent(LogType.DEBUG, text, null);
        // Unlike the other two kinds, settings sources go to ServiceRegistry and not to
        // ConfigStore.actions.
        ServiceRegistry.addEntry(new app.config.ui.ActionCallbackB(registerActionB));
    }


}
