package app.permission2;

import android.content.Context;
import android.content.Intent;

import app.context2.ContextHolder;

/** Presents forms: opens the form screen and keeps the show task it completes. */
public final class BackgroundCallback {
    public static BackgroundCallback instance;
    public FormShowTask pending;

    public static BackgroundCallback getInstance() {
        if (instance == null) {
            instance = new BackgroundCallback();
        }
        return instance;
    }

    public void present(FormConfig form, ResultCallback callback, FormRequest.Source source) {
        ConfigState request = new ConfigState(callback);
        request.pending = form;
        pending = new FormShowTask(request, form, source == FormRequest.Source.api ? 1 : 2, form.id);
        Context context = ContextHolder.getInstance().getAppContext();
        context.startActivity(new Intent(context, FormHost.class)
                .putExtra(FormHost.EXTRA_FORM_ID, form.id)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public FormShowTask take() {
        FormShowTask task = pending;
        pending = null;
        return task;
    }
}
