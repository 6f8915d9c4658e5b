/*
 * Throwable that wraps a LocalValues instance fixed at construction, so whoever catches it can
 * recover those values through getLocalValues.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

import com.telrofen.welcome_sdk.data.local.LocalValues;

public final class LocalValuesRemoteError extends Throwable {
    /**
     * Final and assigned once; holds whatever the constructor received, including null.
     */
    private final LocalValues localValues;

    private static int flowA = 0;
    private static int flowB = 1;
    public LocalValuesRemoteError(LocalValues localValues) {
        this.localValues = localValues;
    }

    public final LocalValues getLocalValues() {
        // Reading also advances the static counters flowA and flowB, which all instances share.
        int step = flowB + 117;
        int next = step % 128;
        flowA = next;
        if ((step % 2 != 0 ? 3 : 58) == 58) {
            LocalValues result = this.localValues;
            next += 121;
            flowB = next % 128;
            int parity = next % 2;
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
