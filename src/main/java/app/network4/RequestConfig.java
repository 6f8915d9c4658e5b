/*
 * Lifecycle callbacks whose constructor registers a network handler. It wraps a new RequestSender
 * in a ServiceInvoker and a SingleNetworkHandler, then registers that through the shared Constants
 * handle. It reports no user agent and version "1", and ignores session ids.
 */
package app.network4;

import app.config.ui.ListenerRegistrar;
import app.handler.SingleNetworkHandler;
import app.invoker.ServiceInvoker;
import app.lifecycle.LifecycleCallbacks;
import services.ServiceHandle;
import app.fetch.Constants;

import net.dorlevan.android.implementation.request_http.services.RequestSender;

public final class RequestConfig implements LifecycleCallbacks {

    public RequestConfig() {
        // The handle must be a ListenerRegistrar, as it is cast to one below.
        ServiceHandle registrar = Constants.instance.handle;

        SingleNetworkHandler handler = new SingleNetworkHandler(new ServiceInvoker(new RequestSender()));

        ((ListenerRegistrar) registrar).registerActionC(handler);
    }

    @Override
    public final String getUserAgent() {
        return null;
    }

    @Override
    public final String getVersion() {
        return String.valueOf(1);
    }
    
    @Override
    public final void setSessionId(String sessionId) {
    }
}
