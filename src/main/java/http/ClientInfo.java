package http;

/** The client's id, endpoint and profile, sent with a configuration request. */
public final class ClientInfo {

    private final String clientId;
    private final String endpoint;
    private final String profile;

    public ClientInfo(String clientId, String endpoint, String profile) {
        this.clientId = clientId;
        this.endpoint = endpoint;
        this.profile = profile;
    }

    public String clientId() {
        return clientId;
    }

    public String endpoint() {
        return endpoint;
    }

    public String profile() {
        return profile;
    }
}
