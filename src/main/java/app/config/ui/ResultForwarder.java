/*
 * Sits between a ContentLoader and a result handler. ActionCallbackA.setResultCallback installs
 * one on its loader. Each success or failure the loader reports is written to the debug log with
 * the loader's start and end ids. It is then passed on unchanged to the
 * SessionRegistry.ResultHandler.
 */
package app.config.ui;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import actions.ContentSink;
import interactions.ActionResultCallback;
import logging.LogType;
import rulefilter.LogDispatcher;
import sessions.SessionRegistry;
import unnamed.MessageUtils;
import unnamed.NameResolver;
import unnamed.StringDecoder;
import app.core.ConfigurationProcessor;
import app.template.StringTable;

import java.util.List;

// Logs loader results and forwards them to the callback
public final class ResultForwarder implements ContentSink {
    public final ActionCallbackA outer;
    /**
     * Declared as ActionResultCallback but always holds the ResultHandler given to the
     * constructor, which is why both callbacks cast it back to that type.
     */
    public final ActionResultCallback callback;

    public ResultForwarder(ActionCallbackA outer, SessionRegistry.ResultHandler callback) {
        this.outer = outer;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(List<String> result) {
        LogDispatcher dispatcher = LogDispatcher.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = ConfigurationProcessor.seed();
        builder.append(ConfigurationProcessor.decode(81, 4, seed * 2 % seed == 0 ? "" : r0_2.A(113, 16, "")));
        ActionCallbackA outer = this.outer;
        // The ids are read from the loader at call time, not captured when the forwarder is built.
        builder.append(outer.source.getStartId());
        int seed2 = ConfigurationProcessor.seed();
        builder.append(ConfigurationProcessor.decode(119, 3, seed2 * 3 % seed2 == 0 ? "" : o_2.B(108, 6, ""))).append(outer.source.getEndId());
        int seed3 = ConfigurationProcessor.seed();
        String text = NameResolver.appendAndBuild(98, 5, seed3 * 4 % seed3 != 0 ? r0_2.A(108, 61, "") : "", builder);
        // Logging comes first, so the entry exists even if the handler's onSuccess throws.
        dispatcher.logEvent(LogType.DEBUG, text, null);
        ((SessionRegistry.ResultHandler) this.callback).onSuccess(result);
    }

    @Override
    public final void onFailure(int num) {
        LogDispatcher dispatcher = LogDispatcher.INSTANCE;
        StringBuilder builder = new StringBuilder();
        int seed = MessageUtils.seed();
        builder.append(MessageUtils.decode(2, seed * 2 % seed == 0 ? "" : ConfigurationProcessor.decode(98, 101, "")));
        ActionCallbackA outer = this.outer;
        builder.append(outer.source.getStartId());
        int seed2 = MessageUtils.seed();
        builder.append(MessageUtils.decode(2, seed2 * 5 % seed2 != 0 ? StringDecoder.decode(37, "") : "")).append(outer.source.getEndId());
        int seed3 = MessageUtils.seed();
        // The failure code num is appended after the range, so the log line carries the start id,
        // the end id and the code.
        String text = builder.append(MessageUtils.decode(1, seed3 * 3 % seed3 == 0 ? "" : StringTable.decode(42, ""))).append(num).append("").toString();
        dispatcher.logEvent(LogType.DEBUG, text, null);
        ((SessionRegistry.ResultHandler) this.callback).onFailure(num);
    }
}
