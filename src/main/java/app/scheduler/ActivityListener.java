package app.scheduler;

import telemetry.encode.HtmlAreaWebClient;

/** Schedules the upload of the events of one backend (DataTransport's WorkScheduler). */
public interface ActivityListener {

    void schedule(HtmlAreaWebClient transportContext, int attemptNumber, boolean force);

    void scheduleNow(HtmlAreaWebClient transportContext, int attemptNumber);
}
