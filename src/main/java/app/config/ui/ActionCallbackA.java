/*
 * Adapts a ContentLoader to the ContentAction interface. The id range is read straight from the
 * wrapped loader. loadAction writes a debug log line naming that range, then calls the loader's
 * execute with b1_2.E(session), args and records. setResultCallback installs a ResultForwarder on
 * the loader so its results reach the given handler. ListenerRegistrar.registerActionA creates one
 * of these per registered loader and adds it to ConfigStore.actions.
 */
package app.config.ui;

import androidx.compose.ui.platform.b1_2;

import androidx.appcompat.widget.o_2;

import actions.ContentLoader;
import app.configuration.session.ConfigurationSession;
import interactions.ContentAction;
import logging.LogType;
import rulefilter.LogDispatcher;
import sessions.SessionRegistry;
import text.Strings2;
import unnamed.StringDecoder;

import java.util.ArrayList;

import org.json.JSONException;

public final class ActionCallbackA implements ContentAction {

    /**
     * The wrapped loader; every method here reads from it or delegates to it, and ResultForwarder
     * reads its ids back through this field.
     */
    public final ContentLoader source;

    public ActionCallbackA(ContentLoader source) {
        this.source = source;
    }


    @Override
    public final int getEndId() {
        return source.getEndId();
    }

    @Override
    public final int getStartId() {
        return source.getStartId();
    }

    @Override
    public final void loadAction(ConfigurationSession session, ArrayList args, ArrayList records) throws JSONException {
        LogDispatcher dispatcher = LogDispatcher.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = StringDecoder.seed();
        builder.append(StringDecoder.decode(3, seed * 4 % seed != 0 ? o_2.B(32, 44, "") : ""));
        ContentLoader loader = this.source;
        builder.append(loader.getStartId());
        int seed2 = StringDecoder.seed();
        String text = builder.append(StringDecoder.decode(1, seed2 * 3 % seed2 == 0 ? "" : Strings2.decode(72, 57, ""))).append(loader.getEndId()).append("").toString();
        // The log line is written before execute, so the range is recorded even when execute
        // throws JSONException, which propagates to the caller.
        dispatcher.logEvent(LogType.DEBUG, text, null);
        loader.execute(b1_2.E(session), args, records);
    }

    @Override
    public final void setResultCallback(SessionRegistry.ResultHandler h) {
        ResultForwarder listener = new app.config.ui.ResultForwarder(this, h);
        this.source.setResultListener(listener);
    }

}
