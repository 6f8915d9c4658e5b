/*
 * Holds a response's status code and body text.
 */
package app.net3;

import java.net.HttpURLConnection;

public final class HttpResponse {
    public final int statusCode;

    public final String body;

    public HttpResponse(String body, int statusCode) {
        this.statusCode = statusCode;
        this.body = body;
    }

    /**
     * True for 200 and for any status of 500 or above, such as 503. False for others, such as 404,
     * or the -1 HttpTransport uses when no status arrived.
     */
    public final boolean isAcceptable() {
        switch (statusCode) {
            case HttpURLConnection.HTTP_OK:
                return true;
            default:
                if (statusCode >= 500)
                    return true;
                return false;
        }
    }
}
