package app.permission2;

/** Hands a byte body to the request's callback. */
public final class ByteArrayResponseTask extends Task2 {
    public final ByteArrayRequest request;
    public final byte[] data;

    public ByteArrayResponseTask(ByteArrayRequest request, byte[] data) {
        this.request = request;
        this.data = data;
    }

    @Override
    public void execute() {
        if (request.callback != null) {
            request.callback.onSuccess(new EventPayload(request.statusCode, data));
        }
    }
}
