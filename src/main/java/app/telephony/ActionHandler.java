/*
 * Single-method callback; an implementer receives a ClientEvent through handle2.
 */
package app.telephony;

public interface ActionHandler {
    void handle2(ClientEvent clientEvent);
}
