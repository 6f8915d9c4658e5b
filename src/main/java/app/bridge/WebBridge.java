package app.bridge;

import app.model.form.FormRecordB;
import storage.BridgeChannel;
import app.storage.PreferenceWriter;

/**
 * Bridge contract for web interaction.
 */
public interface WebBridge {

    /**
     * Checks whether the given value is accepted.
     *
     * @param src The value to check.
     * @return True if the value is accepted, false otherwise.
     */
    boolean isAllowed(String src);
    /**
     * Registers a responder for a message type.
     *
     * @param type Message type
     * @param responder Message responder
     */
    void respond(String type, BridgeChannel.Incoming.Callback responder);
    /**
     * Attaches the bridge to a view.
     *
     * @param view The view to attach to.
     * @param writer The writer to use.
     */
    void attach(FormRecordB view, PreferenceWriter writer);
    /**
     * Registers an emitter for a message type.
     *
     * @param type Message type
     * @param emitter Message emitter
     */
    void dispatch(String type, BridgeChannel.Outgoing.Callback emitter);
}
