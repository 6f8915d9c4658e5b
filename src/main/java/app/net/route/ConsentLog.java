package app.net.route;

/** Runs the clock's work at the given time and returns the delay until its next run. */
public interface ConsentLog {
    long runAt(long nanoTime);
}
