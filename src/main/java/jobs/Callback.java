package jobs;

import android.content.Context;

import app.codec2.PayloadFactory;
import app.push2.PushTokenManager;
import requests.FetchRequest;

/** A job that SyncRepository makes for one host request: its context, the request, its payloads and the push token source. */
public class Callback {
    public final Context context;
    public final FetchRequest request;
    public final PayloadFactory payloads;
    public final PushTokenManager tokens;

    public Callback(Context context, FetchRequest request, PayloadFactory payloads, PushTokenManager tokens) {
        this.context = context;
        this.request = request;
        this.payloads = payloads;
        this.tokens = tokens;
    }
}
