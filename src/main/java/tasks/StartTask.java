package tasks;

import app.transport.UpdateManager;
import holders.SessionHolder;
import inbox.MessageSource;
import runner.RequestRunner;

/** The request that starts an update, for the message source that asked for it. */
public final class StartTask extends UpdateTask {

    public final MessageSource message;

    public StartTask(MessageSource message, UpdateManager manager, SessionHolder holder, RequestRunner runner) {
        super(manager, holder, runner);
        this.message = message;
    }
}
