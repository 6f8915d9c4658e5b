package app.webbridge;

import android.webkit.WebView;

/**
 * Interface for handling WebView page load events.
 */
public interface WebHandler {

    /**
     * Called when a page is loaded in WebView.
     *
     * @param view  WebView instance
     * @param url   Loaded URL
     */
    void onPageLoad(final WebView view, final String url);

    /**
     * Returns the name/tag of the handler.
     *
     * @return  handler name
     */
    String getName();
}
