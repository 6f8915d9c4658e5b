package androidx.appcompat.app;

import java.util.concurrent.Executor;

/** AppCompat's AppLocalesStorageHelper under its shrunk name; a_2 is its SerialExecutor and hands on to it. */
public final class e_2 {
    private e_2() {
    }

    /** The executor that runs its tasks one after the other; a() starts the next one (scheduleNext). */
    public static class a_2 extends AppLocalesStorageHelper.SerialExecutor {
        public a_2(Executor executor) {
            super(executor);
        }

        public void a() {
            scheduleNext();
        }
    }
}
