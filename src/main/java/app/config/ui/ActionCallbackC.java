/*
 * Adapts a RequestHandler to the RequestAction interface. The id range and the input and output id
 * lists all come straight from the wrapped handler. loadAction logs the range at debug level, then
 * calls the handler's execute with b1_2.E(session), args and records, so the log entry comes
 * before any JSONException. setResultCallback gives the handler a ReportingListener built from
 * this adapter and the result handler. ListenerRegistrar.registerActionC creates these and appends
 * them to ConfigStore.actions.
 */
package app.config.ui;

import androidx.compose.ui.platform.b1_2;

import butterknife.ButterKnife$1;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import actions.ContentLoader;
import actions.RequestHandler;
import app.configuration.session.ConfigurationSession;
import app.core.CommonUtils;
import interactions.RequestAction;
import logging.LogType;
import rulefilter.LogDispatcher;
import sessions.SessionRegistry;

public final class ActionCallbackC implements RequestAction {

    public final RequestHandler source;

    public ActionCallbackC(RequestHandler rea) {
        this.source = rea;
    }

    @Override
    public final List<Integer> getInputIds() {
        return source.getInputIds();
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
        int seed = ButterKnife$1.a();
        builder.append(ButterKnife$1.b(3, seed * 2 % seed != 0 ? CommonUtils.decode(69, 62, "") : ""));
        // The assignment compiles only because RequestHandler is a ContentLoader, so this loading
        // path matches ActionCallbackA's apart from the text helpers.
        ContentLoader loader = this.source;
        builder.append(loader.getStartId());
        int seed2 = ButterKnife$1.a();
        String text = builder.append(ButterKnife$1.b(3, seed2 * 3 % seed2 == 0 ? "" : ButterKnife$1.b(52, ""))).append(loader.getEndId()).append("").toString();
        dispatcher.logEvent(LogType.DEBUG, text, null);
        loader.execute(b1_2.E(session), args, records);
    }

    @Override
    public final List<Integer> getOutputIds() {
        return this.source.getOutputIds();
    }

    @Override
    public final void setResultCallback(SessionRegistry.ResultHandler g) {
        ReportingListener listener = new app.config.ui.ReportingListener(this, g);
        this.source.setResultListener(listener);
    }
}
