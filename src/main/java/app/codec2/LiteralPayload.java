package app.codec2;

import app.batch.ResponseCallback;

/** A request whose body is a text given as it is (a JSON array of records). */
public final class LiteralPayload extends BaseTask {
    public final String body;

    public LiteralPayload(ResponseCallback callback, String body) {
        super(callback);
        this.body = body;
    }

    @Override
    public String describe() {
        return body;
    }
}
