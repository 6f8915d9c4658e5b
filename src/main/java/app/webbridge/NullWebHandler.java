package app.webbridge;

import android.webkit.WebView;

import app.text.Strings2;
import unnamed.StringDecoder;

/**
 * No-op WebHandler implementation.
 */
public final class NullWebHandler implements WebHandler {
    /**
     * Handles page load event; no-op for NullWebHandler.
     * @param view  WebView instance
     * @param url   loaded URL
     */

    @Override
    public final void onPageLoad(final WebView view, final String url) { }

    /**
     * Returns the name/tag of the handler.
     *
     * @return  handler name
     */
    @Override
    public final String getName() {
        final int seed = StringDecoder.seed();
        return(StringDecoder.decode(3, seed * 4 % seed == 0 ? "" : Strings2.decode(80, 77, "")));
    }
}
