package app.network8;

import android.os.Bundle;

/**
 * A step of the sign-in client that completes a request from the values it was handed (DeferredTask runs it
 * off the main thread): restore reads the values into the request's result, finish ends the request with them
 * or with the error restore threw.
 */
public interface Callback {
    void restore(Bundle values, Requests.Request request);

    void finish(Requests.Request request, Bundle values, app.net5.ReportedException error);
}
