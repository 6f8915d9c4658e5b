/*
 * Task that tears down the owner's WebView, if there is one. It detaches the clients, stops
 * loading, clears history and child views, destroys the view and nulls the owner's reference, so a
 * second run does nothing.
 */
package app.permission2;

import android.webkit.WebView;

public final class WebViewReleaser extends Task2 {
    public final V1TargetEvaluator owner;

    public WebViewReleaser(V1TargetEvaluator owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.webView == null) return;

        WebView webView = owner.webView;
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.stopLoading();
        webView.clearHistory();
        webView.removeAllViews();
        webView.destroyDrawingCache();
        webView.destroy();
        owner.webView = null;
    }
}
