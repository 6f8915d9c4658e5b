package jobs;

import android.content.Context;

import app.codec2.PayloadFactory;
import app.push2.PushTokenManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import requests.FetchRequest;
import storage.BridgeChannel;

import java.util.ArrayList;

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

    /**
     * Runs the job for the page load action (pager.load.PagePresenter): its push source answers for the app that the
     * first argument names, done or failed with a code, as the action's callbacks take them. Of PushTokenManager's
     * calls, respond is the one that answers that way (done with no value, or a code).
     */
    public void load(ArrayList<String> args, final Function0<Unit> done, final Function1<Integer, Unit> failed) {
        String appName = args.isEmpty() ? null : args.get(0);
        tokens.respond(appName, new BridgeChannel.Incoming.Callback() {
            @Override
            public void onSuccess() {
                done.invoke();
            }

            @Override
            public void onFailure(int errorCode) {
                failed.invoke(errorCode);
            }
        });
    }
}
