package app.config.ui2;

import android.webkit.WebView;

/** A page's web view that UrlLoader posts its addresses to. */
public class Requests {
    public WebView webView;
}
