package requests;

/**
 * The host's request handle: the config engine wraps the configuration session that an action runs
 * in and hands it to the action (content loaders, request handlers, settings sources).
 */
public class FetchRequest {

    public final Object session;

    public FetchRequest(Object session) {
        this.session = session;
    }
}
