package app.webbridge;

import android.webkit.WebView;

import app.core.CommonUtils;
import app.template.StringTable;

/**
 * No-op WebHandler implementation for empty page load.
 */
public final class EmptyWebHandler implements WebHandler {

    /**
     * Handles page load event; no-op for EmptyWebHandler.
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
        final int seed = CommonUtils.seed();
        return(CommonUtils.decode(3, 6, seed * 2 % seed == 0 ? "" : StringTable.decode(119, "")));
    }

}
