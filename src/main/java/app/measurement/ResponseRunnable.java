/*
 * Runnable that holds one network response: status, error, body and headers. On run it hands them,
 * with the request's tag, to the owning app's onNetworkResponse, on whichever thread runs the
 * task.
 */
package app.measurement;

import java.io.IOException;
import java.util.Map;

public final class ResponseRunnable implements Runnable {
    public final UrlUploadTask request;
    public final int status;
    public final Exception error;
    public final byte[] body;
    public final Map headers;

    public ResponseRunnable(UrlUploadTask request, int i, IOException exc, byte[] bArr, Map map) {
        this.request = request;
        this.status = i;
        this.error = exc;
        this.body = bArr;
        this.headers = map;
    }

    @Override
    public final void run() {
        ((AppMeasurementImpl) this.request.owner.app).onNetworkResponse(this.request.tag, this.status, this.error, this.body, this.headers);
    }
}
