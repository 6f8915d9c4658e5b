package androidx.compose.ui.platform;

/** Holds the latch that app.core4.DispatchTask counts down; RequestWorker waits on it between retries. */
public final class e3_2 {
    public Object c;

    public e3_2() {
    }

    /** RequestWorker's retry pause (one at a time). */
    public e3_2(int permits) {
    }

    /** Waits the given milliseconds before the next attempt. */
    public void e(int millis) throws InterruptedException {
        Thread.sleep(millis);
    }
}
