package app.config.sync;

import app.configuration.session.ConfigurationSession;
import app.controls.AppContext;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcess;

/**
 * The process that a link starts, one at a time: a caller takes [pending] to start one, sets the session and
 * the process and flushes. The steps' engine is not in this copy: a flushed process ends at once and the
 * page goes on to the process's next action; the queue is then free again.
 */
public final class ProcessQueue {

    private static final ProcessQueue instance = new ProcessQueue();

    public boolean pending = true;
    public ConfigurationSession session;
    public ConfigurationProcess process;

    public static ProcessQueue getInstance() {
        return instance;
    }

    public void flush() {
        ConfigurationProcess current = process;
        ConfigurationSession currentSession = session;
        process = null;
        session = null;
        pending = true;
        if (current != null && current.getNext() != null && !current.getNext().isEmpty()) {
            AppContext.getInstance().runAction(current.getNext(), currentSession);
        }
    }
}
