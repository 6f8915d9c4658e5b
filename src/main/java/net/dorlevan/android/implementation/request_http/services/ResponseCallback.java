package net.dorlevan.android.implementation.request_http.services;

import handlers.RequestHandler;
import handlers.RequestHandlers;

import okhttp3.Response;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public final class ResponseCallback implements Callback<String> {

    public final RequestService.Callback callback;

    public ResponseCallback(RequestHandler handler) {
        this.callback = handler;
    }

    @Override
    public final void onFailure(Call<String> call, Throwable t) {
        RequestService.ErrorKind errorKind;
        if (t instanceof IOException) {
            errorKind = RequestService.ErrorKind.NETWORK_ERROR;
        } else {
            // Throwables that are neither IOException nor RuntimeException, such as Errors, are
            // dropped: no listener is called and the task is never completed.
            if (!(t instanceof RuntimeException)) {
                return;
            }
            errorKind = RequestService.ErrorKind.RUNTIME_ERROR;
        }
        RequestHandler handler = (RequestHandler) callback;
        // On failure slot 0 holds the message text, which is null when the throwable has no
        // message.
        handler.results.set(0, t.getMessage());
        handler.owner.listener.onError(errorKind.code);
        RequestHandlers.complete(handler.task);
    }

    @Override
    public final void onResponse(Call<String> call, retrofit2.Response<String> response) {
        // Success and HTTP error statuses both go to onResult, with the status code in slot 0 and
        // the body in slot 1. Only a failure to read the error body goes to onError.
        if (response.isSuccessful()) {
            Response raw = response.raw();
            RequestHandler handler = (RequestHandler) callback;
            List results = handler.results;
            results.set(0, String.valueOf(raw.code()));
            results.set(1, response.body());
            handler.owner.listener.onResult(results);
            RequestHandlers.complete(handler.task);
        } else {
            try {
                if (false) throw new IOException();

                Response raw = response.raw();
                String body;
                if (response.errorBody() != null) {
                    body = response.errorBody().string();
                } else {
                    // A missing error body is reported as an empty string, never null.
                    body = "";
                }
                RequestHandler handler = (RequestHandler) callback;
                List results = handler.results;
                results.set(0, String.valueOf(raw.code()));
                results.set(1, body);
                handler.owner.listener.onResult(results);
                RequestHandlers.complete(handler.task);
            } catch (IOException e) {
                RequestHandler handler = (RequestHandler) callback;
                handler.results.set(0, e.getMessage());
                handler.owner.listener.onError(RequestService.ErrorKind.RUNTIME_ERROR.code);
                RequestHandlers.complete(handler.task);
            }
        }
    }
}
