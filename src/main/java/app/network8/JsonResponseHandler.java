/*
 * Handles the outcome of a JSON request for a given target. On success it copies one string field
 * of the response into the extras Bundle and passes the Bundle and the target to the SchemaWriter
 * for processing. On a request error or a JSON error it builds a message and delivers it as an
 * ERROR through the web client taken from that SchemaWriter. Error messages go to the web client's
 * current target, not to the target given to the constructor.
 */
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
    /**
     * Shared with the caller, because onResponse writes into this Bundle in place.
     */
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
        HtmlAreaWebClient webClient = this.store.getWebClient();
        HtmlAreaWebClient.Target targetInfo = this.store.getWebClient().currentTarget;
        // A null exception still produces a message that holds only the heading.
        String detail = null;
        int seed = StringDecoder.seed();
        String heading = StringDecoder.decode(1, seed * 2 % seed != 0 ? MessageUtils.decode(124, "") : "");
        if(exception != null) {
            detail = exception.getMessage();
        }

        ArrayList msgList = new ArrayList();
        if(heading != null) {
            msgList.add(heading);
        }

        if(detail != null) {
            msgList.add(detail);
        }

        int joinSeed = Strings2.seed();
        // The heading and the detail are joined with a separator. When the detail is null the list
        // has one element, so the text is the heading alone.
        webClient.deliver(new HtmlAreaWebClient.Message(targetInfo, HtmlAreaWebClient.Message.MessageType.ERROR, null, TextUtils.join(Strings2.decode(96, 4, joinSeed * 2 % joinSeed != 0 ? MessageUtils.decode(93, "") : ""), msgList), null));
    }

    @Override
    public final void onResponse(JSONObject response) {
        Bundle extras = this.extras;
        SchemaWriter store = this.store;
        try {
            // Stays null when the response itself is null. In that case a null value is stored
            // under the key and processing still runs.
            String resultValue = null;
            int seed = ViewCollections$1.a();
            String resultKey = ViewCollections$1.b(2, 89, seed * 3 % seed != 0 ? Strings2.decode(67, 7, "") : "");
            if(response != null) {
                int valueSeed = ViewCollections$1.a();
                // getString throws JSONException when the field is missing, which skips both the
                // put and the process call.
                resultValue = response.getString(ViewCollections$1.b(3, 112, valueSeed * 3 % valueSeed != 0 ? ConfigurationProcessor.decodeText(100, 86, "") : ""));
            }

            extras.putString(resultKey, resultValue);
            store.process(extras, this.target);
        }
        catch(JSONException jsonException) {
            // Same message shape as onError, with the JSON exception's message as the detail.
            HtmlAreaWebClient webClient = store.getWebClient();
            HtmlAreaWebClient.Target target = store.getWebClient().currentTarget;
            int seed = ViewCollections$1.a();
            String heading = ViewCollections$1.b(3, 124, seed * 2 % seed != 0 ? CommonUtils.transformChars(18, 74, "") : "");
            String detail = jsonException.getMessage();
            ArrayList parts = new ArrayList();
            if(heading != null) {
                parts.add(heading);
            }

            if(detail != null) {
                parts.add(detail);
            }

            int joinSeed = Strings2.seed();
            webClient.deliver(new HtmlAreaWebClient.Message(target, HtmlAreaWebClient.Message.MessageType.ERROR, null, TextUtils.join(Strings2.decode(96, 4, joinSeed * 2 % joinSeed != 0 ? MessageUtils.decode(93, "") : ""), parts), null));
        }
    }
}
