package app.permission2;

/** What the host asks to capture, with the parameters of the camera or the recorder. */
public final class MediaRequest {
    public final String type;
    public Object cameraParams;
    public Object audioParams;

    public MediaRequest(String type) {
        this.type = type;
    }
}
