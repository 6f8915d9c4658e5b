package app.permission2;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The web view a form renders in; once its page is loaded the form it is attached to is ready. */
public final class FormWebView extends WebView {
    public FormHost owner;
    public FormHost form;
    public boolean ready;

    public FormWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ready = true;
                if (form != null) {
                    form.ready = true;
                    FormHost.setVisible(form, true);
                    if (!form.suspended) {
                        form.finishLoading();
                    }
                }
            }
        });
    }
}
