package app.permission2;

/** A downloaded form template: its url, version and text. */
public final class TaskResponse {
    public final String url;
    public final String version;
    public final String token;

    public TaskResponse(String url, String version, String token) {
        this.url = url;
        this.version = version;
        this.token = token;
    }
}
