/*
 * Creates a WebView for the evaluator and loads a local file into it. Once the page finishes, it
 * runs the evaluator's script there and passes the string result to a WebviewRunnable on the
 * background executor. Nothing is loaded when the file is null.
 */
package app.permission2;

import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;

public final class LoadWebViewTask extends Task2 {
    public final V1TargetEvaluator engine;
    public final File file;
    
    public LoadWebViewTask(V1TargetEvaluator v1TargetEvaluator, File file) {
        this.engine = v1TargetEvaluator;
        this.file = file;
    }
    
    @Override
    public final void run() {
        WebView view = this.engine.webView = V1TargetEvaluator.createWebView();
        if (this.file != null) {
            view.loadUrl(String.format("file://%s", new Object[]{this.file.getPath()}));
            this.engine.webView.setWebViewClient(new WebViewClient() {
                @Override
                public final void onPageFinished(WebView webView, String url) {
                    super.onPageFinished(webView, url);
                    // Falls back to the WebView that finished loading if the evaluator's field is
                    // null.
                    if (engine.webView == null && webView != null) {
                        engine.webView = webView;
                    }
                    if (engine.webView != null) {
                        engine.webView.evaluateJavascript(engine.script, new ValueCallback() {
                            @Override
                            public final void onReceiveValue(Object value) {
                                WebviewRunnable webviewRunnable = new WebviewRunnable(this, (String) value);
                                BackgroundExecutor.getInstance().executor.execute(webviewRunnable);
                            }
                        });
                        // Drops the script once it has been handed to evaluateJavascript.
                        engine.script = null;
                        return;
                    }
                    Logger2.error("targetEngineWebView is null");
                }
            });
        }
    }
}
