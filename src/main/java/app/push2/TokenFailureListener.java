package app.push2;

import androidx.annotation.NonNull;

import app.storage.PreferenceWriter;
import errors.ErrorCode;

import com.google.android.gms.tasks.OnFailureListener;

/** The default app's push token could not be had. */
public final class TokenFailureListener implements OnFailureListener {
    public final PreferenceWriter callback;

    public TokenFailureListener(PreferenceWriter callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        callback.notifyStatus(ErrorCode.TOKEN_UNAVAILABLE.code);
    }
}
