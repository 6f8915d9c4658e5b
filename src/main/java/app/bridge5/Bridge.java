/*
 * Declares one accessor that returns the BridgeTarget an implementation exposes.
 */
package app.bridge5;

import app.target.BridgeTarget;

public interface Bridge {
    BridgeTarget getTarget();
}
