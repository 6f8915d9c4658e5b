package app.agent2;

/** The client that an event descriptor sends itself through (ReportClient). */
public interface HttpRequest {
}
