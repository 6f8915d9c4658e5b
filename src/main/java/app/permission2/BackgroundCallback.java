package app.permission2;

import android.content.Context;
import android.content.Intent;

import app.context2.ContextHolder;

import java.util.HashMap;

/** Presents forms: opens each form's screen and keeps, by form id, the show task it completes. */
public final class BackgroundCallback {
    public static BackgroundCallback instance;
    public final HashMap<String, FormShowTask> pending = new HashMap<>();

    public static BackgroundCallback getInstance() {
        if (instance == null) {
            instance = new BackgroundCallback();
        }
        return instance;
    }

    public void present(FormConfig form, ResultCallback callback, FormRequest.Source source) {
        ConfigState request = new ConfigState(callback);
        request.pending = form;
        pending.put(form.id, new FormShowTask(request, form, source == FormRequest.Source.api ? 1 : 2, form.id));
        Context context = ContextHolder.getInstance().getAppContext();
        context.startActivity(new Intent(context, FormHost.class)
                .putExtra(FormHost.EXTRA_FORM_ID, form.id)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public FormShowTask take(String formId) {
        return pending.remove(formId);
    }
}
