package app.push2;

import app.model.form.FormRecordB;
import app.storage.PreferenceWriter;

import com.google.android.gms.tasks.OnSuccessListener;

/** A named app's push token arrived: its project is mapped to the app, and the token saved. */
public final class TokenSuccessListener implements OnSuccessListener<String> {
    public final PushTokenManager manager;
    public final FormRecordB request;
    public final PreferenceWriter callback;

    public TokenSuccessListener(PushTokenManager manager, FormRecordB request, PreferenceWriter callback) {
        this.manager = manager;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String token) {
        manager.saveToken(request.appName);
        callback.saveValues(token);
    }
}
