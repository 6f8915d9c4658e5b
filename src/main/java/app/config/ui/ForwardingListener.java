/*
 * Adapts a session callback to a result reporter: each message is forwarded to the reporter as
 * text and each numeric code as a code.
 */
package app.config.ui;

import app.reporting.ResultListener;
import app.reporting.ResultReporter;
import sessions.SessionCallback;

public final class ForwardingListener implements SessionCallback {
    /**
     * Typed as the listener interface but only ever set from the constructor's reporter, so the
     * casts in both callbacks hold.
     */
    public final ResultListener delegate;

    public ForwardingListener(ResultReporter reporter) {
        this.delegate = reporter;
    }

    @Override
    public void onMessage(String message) {
        ResultReporter reporter = (ResultReporter) delegate;
        reporter.reportText(message);
    }

    @Override
    public void onCode(int code) {
        ResultReporter reporter = (ResultReporter) delegate;
        reporter.reportCode(code);
    }
}
