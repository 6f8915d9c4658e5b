package app.network8;

import android.os.Bundle;
import android.text.TextUtils;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.net2.ErrorReporter;
import app.net5.ReportedException;
import app.text.Strings2;

import butterknife.ViewCollections$1;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class JsonResponseHandler implements ErrorReporter.StruggleConfig {
    public final Bundle extras;
    public final SchemaWriter store;
    public final HtmlAreaWebClient.Target target;

    public JsonResponseHandler(Bundle extras, SchemaWriter store, HtmlAreaWebClient.Target target) {
        this.extras = extras;
        this.store = store;
        this.target = target;
    }

    @Override
    public final void onError(ReportedException exception) {
        HtmlAreaWebClient configurationManager = this.store.getWebClient();
        HtmlAreaWebClient.Target targetInfo = this.store.getWebClient().currentTarget;
        String msg2 = null;
        int seed = StringDecoder.seed();
        String msg1 = StringDecoder.decode(1, seed * 2 % seed != 0 ? MessageUtils.decode(124, "") : "");
        if(exception != null) {
            msg2 = exception.getMessage();
        }

        ArrayList msgList = new ArrayList();
        if(msg1 != null) {
            msgList.add(msg1);
        }

        if(msg2 != null) {
            msgList.add(msg2);
        }

        int joinSeed = Strings2.seed();
        configurationManager.deliver(new HtmlAreaWebClient.Message(targetInfo, HtmlAreaWebClient.Message.MessageType.ERROR, null, TextUtils.join(Strings2.decode(96, 4, joinSeed * 2 % joinSeed != 0 ? MessageUtils.decode(93, "") : ""), msgList), null));
    }

    @Override
    public final void onResponse(JSONObject response) {
        Bundle extras = this.extras;
        SchemaWriter store = this.store;
        try {
            String msg2 = null;
            int seed = ViewCollections$1.a();
            String json = ViewCollections$1.b(2, 89, seed * 3 % seed != 0 ? Strings2.decode(67, 7, "") : "");
            if(response != null) {
                int valueSeed = ViewCollections$1.a();
                msg2 = response.getString(ViewCollections$1.b(3, 112, valueSeed * 3 % valueSeed != 0 ? ConfigurationProcessor.decodeText(100, 86, "") : ""));
            }

            extras.putString(json, msg2);
            store.process(extras, this.target);
        }
        catch(JSONException jsonException) {
            HtmlAreaWebClient cm = store.getWebClient();
            HtmlAreaWebClient.Target target = store.getWebClient().currentTarget;
            int seed = ViewCollections$1.a();
            String msg0 = ViewCollections$1.b(3, 124, seed * 2 % seed != 0 ? CommonUtils.transformChars(18, 74, "") : "");
            String msg1 = jsonException.getMessage();
            ArrayList parts = new ArrayList();
            if(msg0 != null) {
                parts.add(msg0);
            }

            if(msg1 != null) {
                parts.add(msg1);
            }

            int joinSeed = Strings2.seed();
            cm.deliver(new HtmlAreaWebClient.Message(target, HtmlAreaWebClient.Message.MessageType.ERROR, null, TextUtils.join(Strings2.decode(96, 4, joinSeed * 2 % joinSeed != 0 ? MessageUtils.decode(93, "") : ""), parts), null));
        }
    }
}
