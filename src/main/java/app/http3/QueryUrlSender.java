/*
 * Runs as its own thread, so the network call never blocks the thread that starts it: it builds a
 * URL from a decoded base address plus the params map and passes the string to
 * UrlRequester.fetchUrl.
 */
package app.http3;

import android.net.Uri;

import butterknife.ViewCollections$1;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class QueryUrlSender extends Thread {
    public final Map params;

    /**
     * Keys and values are cast to String when the URL is built, so the map must hold only strings.
     */
    public QueryUrlSender(HashMap params) {
        this.params = params;
    }

    @Override
    public final void run() {
        int seed = ViewCollections$1.a();
        Uri.Builder builder = Uri.parse(ViewCollections$1.b(1, 97, (seed * 4 % seed == 0) ? "" : app.text.Strings2.select(23, 98, "")
        )).buildUpon();
        Map map = this.params;
        // Every entry becomes a query parameter of the request URL.
        for (String str : (Set<String>) map.keySet())
            builder.appendQueryParameter(str, (String) map.get(str));
        UrlRequester.fetchUrl(builder.build().toString());
    }
}
