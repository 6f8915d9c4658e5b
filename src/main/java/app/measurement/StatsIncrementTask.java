/*
 * Singleton Runnable whose run increments a shared static counter through incrementAndGet on every
 * call.
 */
package app.measurement;

public final class StatsIncrementTask implements Runnable {

    public static final StatsIncrementTask INSTANCE = new StatsIncrementTask();

    @Override
    public final void run() {
        com.google.android.gms.internal.measurement.b5_2.j.incrementAndGet();
    }
}
