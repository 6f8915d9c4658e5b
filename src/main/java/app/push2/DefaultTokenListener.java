package app.push2;

import app.storage.PreferenceWriter;

import com.google.android.gms.tasks.OnSuccessListener;

/** The default app's push token arrived: it is saved. */
public final class DefaultTokenListener implements OnSuccessListener<String> {
    public final PreferenceWriter callback;

    /** The manager has nothing more to do for the default app: its project needs no mapping. */
    public DefaultTokenListener(PushTokenManager manager, PreferenceWriter callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(String token) {
        callback.saveValues(token);
    }
}
