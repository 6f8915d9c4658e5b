package analytics;

import monitoring.SessionMonitor;

/** A session monitor that reports closed configuration sessions to analytics while it is active. */
public interface AnalyticsSessionMonitor extends SessionMonitor {
    boolean isActive();

    void onSessionClosed(int sessionIndex, String label, String detail);
}
