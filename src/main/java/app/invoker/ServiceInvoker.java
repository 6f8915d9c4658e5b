package app.invoker;

import handlers.RequestHandler;

import net.dorlevan.android.implementation.request_http.services.RequestSender;
import net.dorlevan.android.implementation.request_http.services.RequestService;

/** Posts a form to a URL through the host's RequestSender; the outcome goes to the listener (status and body, or an error code). */
public final class ServiceInvoker {
    public final RequestSender sender;

    public ServiceInvoker(RequestSender sender) {
        this.sender = sender;
    }

    public final RequestHandler invoke(String url, String content, RequestHandler.Listener listener) {
        RequestHandler handler = new RequestHandler(new RequestHandler.Owner(listener));
        sender.enqueue(new RequestService.RequestData(url, content), handler);
        return handler;
    }
}
