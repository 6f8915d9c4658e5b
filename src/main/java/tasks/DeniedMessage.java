package tasks;

import app.transport.UpdateManager;

/** An update response that denies control; the reason is reported with the failure. */
public class DeniedMessage extends ResponseMessage {
    public final String reason;

    public DeniedMessage(String reason) {
        this.reason = reason;
    }

    @Override
    public boolean process(UpdateManager manager) {
        return false;
    }
}
