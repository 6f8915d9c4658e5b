/*
 * Wraps a result handler so each success or failure is first logged as an event, then passed on to
 * the handler. Each log text is built from fixed segments and the owner source's start and end
 * ids, and on failure also the error code.
 */
package app.config.ui;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.template.StringTable;
import butterknife.ViewCollections$1;
import actions.ContentSink;
import logging.LogCategory;
import sessions.SessionRegistry;
import rulefilter.LogDispatcher;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.List;

public final class ReportingListener implements ContentSink {
    /**
     * Supplies the source whose start and end ids label each log line.
     */
    public final ActionCallbackC ownerState;
    /**
     * Receives every outcome once it has been logged.
     */
    public final SessionRegistry.ResultHandler listener;

    public ReportingListener(ActionCallbackC owner, SessionRegistry.ResultHandler callback) {
        this.ownerState = owner;
        this.listener = callback;
    }

    @Override
    public void onSuccess(List<String> result) {
        LogDispatcher dispatcher = LogDispatcher.INSTANCE;

        StringBuilder prefix = new StringBuilder();
        int seed = ConfigurationProcessor.getSeed();
        int modulo = seed * 3 % seed;
        String firstSegment = ConfigurationProcessor.decodeText(13, 3, (modulo == 0) ? "" : StringDecoder.decode(74, ""));
        prefix.append(firstSegment);
        prefix.append(ownerState.source.getStartId());

        int seed2 = ConfigurationProcessor.getSeed();
        int modulo2 = seed2 * 4 % seed2;
        String separator = ConfigurationProcessor.decodeText(56, 3, (modulo2 == 0) ? "" : MessageUtils.decode(90, ""));
        prefix.append(separator);
        prefix.append(ownerState.source.getEndId());
        prefix.append("");

        // Logging comes before the handler call; if logging throws, the handler is never reached.
        dispatcher.logEvent(LogCategory.EVENT, prefix.toString(), null);

        // The result list is handed on as received.
        listener.onSuccess(result);
    }

    @Override
    public void onFailure(int errorCode) {
        LogDispatcher dispatcher = LogDispatcher.INSTANCE;

        StringBuilder prefix = new StringBuilder();
        int seed1 = StringTable.getSeed();
        int modulo1 = seed1 * 5 % seed1;
        String firstSegment = StringTable.decode(5, (modulo1 == 0) ? "" : StringTable.decode(101, ""));
        prefix.append(firstSegment);
        prefix.append(ownerState.source.getStartId());

        int seed2 = StringTable.getSeed();
        int modulo2 = seed2 * 2 % seed2;
        String separator = StringTable.decode(4, (modulo2 == 0) ? "" : CommonUtils.transformChars(88, 27, ""));
        prefix.append(separator);
        prefix.append(ownerState.source.getEndId());

        int seed3 = StringTable.getSeed();
        int modulo3 = seed3 * 5 % seed3;
        String errorSeparator = StringTable.decode(5, (modulo3 == 0) ? "" : ViewCollections$1.b(78, 93, ""));
        prefix.append(errorSeparator);
        // The numeric code is appended as decimal text after its separator.
        prefix.append(errorCode);
        prefix.append("");

        dispatcher.logEvent(LogCategory.EVENT, prefix.toString(), null);

        // The same code is forwarded once it has been logged.
        listener.onFailure(errorCode);
    }
}
