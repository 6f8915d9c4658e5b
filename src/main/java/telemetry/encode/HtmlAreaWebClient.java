package telemetry.encode;

import app.model.Mode;

/**
 * What an upload is for (DataTransport's TransportContext in this copy): the backend's name, its
 * extras and the priority it is sent with. The upload scheduler (app.scheduler.JobSchedulerUploader)
 * keys its jobs on them.
 */
public abstract class HtmlAreaWebClient {

    public abstract String getName();

    public abstract byte[] getExtras();

    public abstract Mode getPriority();
}
