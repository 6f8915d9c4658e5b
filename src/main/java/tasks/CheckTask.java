package tasks;

import app.transport.UpdateManager;
import holders.SessionHolder;
import runner.RequestRunner;

/** The update check request. */
public final class CheckTask extends UpdateTask {
    public CheckTask(UpdateManager manager, SessionHolder holder, RequestRunner runner) {
        super(manager, holder, runner);
    }
}
