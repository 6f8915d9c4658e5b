/* Stand-in for the OpenTok Android SDK (com.opentok.android), the video-conference SDK the identity
 * screens use; it is not served from a registry. Only the members the screens use; no video is
 * captured or sent. */
package com.opentok.android;

public class OpentokError {
    private final String message;
    private final Exception exception;

    public OpentokError(String message, Exception exception) {
        this.message = message;
        this.exception = exception;
    }

    public String getMessage() {
        return message;
    }

    public Exception getException() {
        return exception;
    }
}
