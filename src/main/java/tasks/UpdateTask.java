package tasks;

import app.transport.UpdateManager;
import holders.SessionHolder;
import runner.RequestRunner;

/**
 * A request of the update manager: builds the form parameters it posts. The parameter layout of the
 * host's update protocol is not in the copy, so the tasks post no parameters.
 */
public abstract class UpdateTask {

    public final UpdateManager manager;
    public final SessionHolder holder;
    public final RequestRunner runner;

    protected UpdateTask(UpdateManager manager, SessionHolder holder, RequestRunner runner) {
        this.manager = manager;
        this.holder = holder;
        this.runner = runner;
    }

    public String buildParams() {
        return "";
    }
}
