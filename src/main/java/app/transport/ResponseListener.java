package app.transport;

import inbox.MessageSource;
import request.RequestFailure;

/** Hands the update server's answer, or the failure, to the update manager. */
public final class ResponseListener {

    public final MessageSource sender;
    public final UpdateManager manager;

    public ResponseListener(MessageSource sender, UpdateManager manager) {
        this.sender = sender;
        this.manager = manager;
    }

    public void onResponse(StringBuffer data) {
        manager.onResponse(sender, data);
    }

    public void onFailure(RequestFailure failure) {
        manager.fail(failure.reason.ordinal(), failure.message);
    }
}
