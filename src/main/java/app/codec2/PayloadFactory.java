package app.codec2;

/** Makes the payloads of a job's requests; the helper it is given encodes them. */
public class PayloadFactory {
    public final Object helper;

    public PayloadFactory(Object helper) {
        this.helper = helper;
    }

    /** A request that sends the records as they came. */
    public LiteralPayload createRequest(app.batch.ResponseCallback callback, org.json.JSONArray records) {
        return new LiteralPayload(callback, records.toString());
    }
}
