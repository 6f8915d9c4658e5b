/*
 * Routes work requests to handlers chosen by the request's integer type. create builds a fixed map
 * in which types 0, 5 and 1 each get a GenericHandler over the same ReportClient, and handle looks
 * up the request's type and delegates, returning an unsuccessful SendResult when no handler is
 * registered.
 */
package app.agent2;

import android.content.Context;

import app.events.ExtendedEvent;

import app.log2.Logger2;
import app.log2.LoggerProvider;

import request.GenericHandler;
import request.RequestHandler;
import request.SendResult;

import java.util.HashMap;
import java.util.Map;

public final class DefaultRequestRouter implements RequestRouter {
    public static final Logger2 logger = LoggerProvider.getLogger(DefaultRequestRouter.class);
    public final Map<Integer, RequestHandler> handlers;

    public static final class HandlerArgs implements GenericHandler.Args<ExtendedEvent> {
        public final Context context;
        public final boolean offlineOnly;

        public HandlerArgs(Context context, boolean z) {
            this.context = context;
            this.offlineOnly = z;
        }
    }

    public DefaultRequestRouter(HashMap<Integer, RequestHandler> map) {
        this.handlers = map;
    }

    public static DefaultRequestRouter create(Context context, ReportClient reportClient) {
        HashMap<Integer, RequestHandler> hashMap = new HashMap<>();
        Object[] objArr = new Object[0];
        logger.logMessage('d', "populate request handlers map", objArr);
        // Types 0 and 5 share this one args instance with offlineOnly false; type 1 gets its own
        // instance with offlineOnly true.
        HandlerArgs args = new HandlerArgs(context, false);
        hashMap.put(Integer.valueOf(0), new GenericHandler(reportClient, args));
        hashMap.put(Integer.valueOf(5), new GenericHandler(reportClient, args));
        hashMap.put(Integer.valueOf(1), new GenericHandler(reportClient, new HandlerArgs(context, true)));
        return new DefaultRequestRouter(hashMap);
    }

    @Override
    public final SendResult handle(WorkRequest workRequest) {
        Integer valueOf = Integer.valueOf(workRequest.type);
        RequestHandler requestHandler = (RequestHandler) this.handlers.get(Integer.valueOf(workRequest.type));
        if (requestHandler != null) {
            return requestHandler.handle(workRequest);
        }
        // An unmapped type, such as 3, is logged as a warning and reported as a failed send rather
        // than thrown.
        Object[] objArr = new Object[1];
        objArr[0] = valueOf;
        logger.logMessage('w', "No handler for request handler %s", objArr);
        return new SendResult(false);
    }
}
