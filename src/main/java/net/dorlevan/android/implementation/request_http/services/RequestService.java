package net.dorlevan.android.implementation.request_http.services;

/** The host's form POSTs: what a request carries, who hears back and how a failure is named. */
public interface RequestService {
    enum ErrorKind {
        NETWORK_ERROR(1), RUNTIME_ERROR(2);

        public final int code;

        ErrorKind(int code) {
            this.code = code;
        }
    }

    /** A request: the absolute URL and the form content posted to it. */
    final class RequestData {
        public final String url;
        public final String content;

        public RequestData(String url, String content) {
            this.url = url;
            this.content = content;
        }
    }

    /** Hears the outcome of a request. */
    interface Callback {
    }
}
