package concurrent;

import app.configuration.session.ConfigurationSession;

/** The size of the thread pool a script engine gets for a session's scripts. */
public final class ThreadPoolHolder {

    public final ConfigurationSession session;
    public final int size;

    public ThreadPoolHolder(ConfigurationSession session, int size) {
        this.session = session;
        this.size = size;
    }
}
