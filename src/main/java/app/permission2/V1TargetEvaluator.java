package app.permission2;

import android.webkit.WebView;

import app.context2.ContextHolder;

/** The first target evaluator: runs its script in a web view. */
public final class V1TargetEvaluator extends V2TargetEvaluator {
    public WebView webView;
    public String script;

    public static WebView createWebView() {
        WebView view = new WebView(ContextHolder.getInstance().getAppContext());
        view.getSettings().setJavaScriptEnabled(true);
        return view;
    }
}
