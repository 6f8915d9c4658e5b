package device;

import tracking.Tracker;

/** A tracker that reports each stored table: the session, its id, selected row and cells. */
public interface EventReporter extends Tracker {
    boolean isEnabled();

    void report(String sessionKey, String id, int selection, String[][] cells);
}
