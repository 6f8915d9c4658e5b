/*
 * Mutable holder for an id, entries and a payload. The empty constructor starts with an empty
 * ArrayList and empty strings; the other stores the given objects.
 */
package app.transport;

import app.api.request.ApiRequests;
import telemetry.ByteDecoder;

import java.util.ArrayList;

public final class Envelope {
    public String id;
    public final Object entries;
    public Object payload;

    public Envelope() {
        entries = new ArrayList();
        id = "";
        payload = "";
    }

    public Envelope(String id, ApiRequests entries, ByteDecoder payload) {
        this.id = id;
        this.entries = entries;
        this.payload = payload;
    }
}
