package app.events5;

/** Kind of report an event carries. */
public enum ReportType {
    crashReport
}
