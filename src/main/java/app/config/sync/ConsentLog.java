package app.config.sync;

import java.util.concurrent.Semaphore;

/** The user's consent to the session: released once, which lets the waiting start go on. */
public final class ConsentLog {
    public static final Semaphore semaphore = new Semaphore(0);
    private static ConsentLog instance;
    public boolean released;

    public static synchronized ConsentLog getInstance() {
        if (instance == null) {
            instance = new ConsentLog();
        }
        return instance;
    }
}
