package tasks;

import app.transport.UpdateManager;
import holders.SessionHolder;
import runner.RequestRunner;
import wrappers.SessionParams;

/** The request that resumes a configuration download for a client (id, endpoint, profile). */
public final class ConfigReader extends UpdateTask {

    public final String clientId;
    public final String endpoint;
    public final String profile;

    public ConfigReader(UpdateManager manager, String clientId, String endpoint, String profile,
                        SessionParams params, RequestRunner runner) {
        super(manager, new SessionHolder(params.data), runner);
        this.clientId = clientId;
        this.endpoint = endpoint;
        this.profile = profile;
    }
}
