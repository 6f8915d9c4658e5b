package app.permission2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import net.dorlevan.smart.R;

/** The form screen: mounts the form's web view in its layout and reports the form shown. */
public class FormHost extends Activity {
    public static final String EXTRA_FORM_ID = "app.permission2.extra_form_id";
    public FormWebView webView;
    public boolean ready;
    public boolean suspended;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_form_host);
        webView = new FormWebView(this);
        FormConfig form = FeedbackManager.getInstance().findForm(getIntent().getStringExtra(EXTRA_FORM_ID));
        if (form != null && form.token != null) {
            webView.loadDataWithBaseURL(form.getUrl(), form.token, "text/html", "UTF-8", null);
        }
        new FormViewAttacher(this, this).run();
    }

    @Override
    protected void onPause() {
        super.onPause();
        suspended = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        suspended = false;
    }

    public static void setVisible(FormHost host, boolean visible) {
        host.webView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /** The form is on screen: completes the show request. */
    public void finishLoading() {
        FormShowTask task = BackgroundCallback.getInstance().take(getIntent().getStringExtra(EXTRA_FORM_ID));
        if (task != null) {
            task.onSuccess();
        }
    }
}
