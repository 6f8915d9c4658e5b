package app.handler;

import actions.ContentSink;
import actions.RequestHandler;

import app.invoker.ServiceInvoker;

import net.dorlevan.android.implementation.request_http.services.RequestService;

import requests.FetchRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * The host's HTTP action, which network4.RequestConfig registers with the engine: it posts the
 * form content (second argument) to the URL (first argument) and hands the engine the HTTP status
 * and the body, or the error code. Its action ids are not in the sources (0 here).
 */
public final class SingleNetworkHandler implements RequestHandler {
    public final ServiceInvoker invoker;
    public ContentSink sink;

    public SingleNetworkHandler(ServiceInvoker invoker) {
        this.invoker = invoker;
    }

    @Override
    public List<Integer> getInputIds() {
        return null;
    }

    @Override
    public List<Integer> getOutputIds() {
        return null;
    }

    @Override
    public int getStartId() {
        return 0;
    }

    @Override
    public int getEndId() {
        return 0;
    }

    @Override
    public void execute(FetchRequest request, ArrayList<String> args, ArrayList<String> records) {
        final ContentSink sink = this.sink;
        try {
            invoker.invoke(args.get(0), args.get(1), new handlers.RequestHandler.Listener() {
                @Override
                public void onResult(List results) {
                    sink.onSuccess(results);
                }

                @Override
                public void onError(int code) {
                    sink.onFailure(code);
                }
            });
        } catch (RuntimeException e) {
            // a malformed URL (AppException) or missing arguments
            sink.onFailure(RequestService.ErrorKind.RUNTIME_ERROR.code);
        }
    }

    @Override
    public void setResultListener(ContentSink sink) {
        this.sink = sink;
    }
}
