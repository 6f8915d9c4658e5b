/*
 * Passes a request's result back to its ApiRequest. Any success calls complete(), whatever the
 * value, and errors go to the request's own callback.
 */
package app.permission2;

public final class ReportCallback implements ResultCallback2 {

    public final ApiRequest host;


    public ReportCallback(ApiRequest host) {
        this.host = host;
    }


    @Override
    public final void onSuccess(Object result) {
        host.complete();
    }

    @Override
    public final void onError(AppError e) {
        host.callback.onError(e);
    }
}
