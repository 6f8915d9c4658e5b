package app.http;

import java.io.IOException;

/**
 * Single hook that takes a request and returns the response to use; may throw IOException.
 */
public interface Interceptor {
    HttpResponse intercept(HttpRequest request) throws IOException;
}
