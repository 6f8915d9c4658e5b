package app.auth.biometric;

import android.os.SystemClock;

import app.messages.Strings2;

/** One fingerprint login (BiometricAuthenticator.session): reset drops what a former login left, start stamps its start. */
public final class LoginSession {
    public long startedAt;

    public void reset() {
        startedAt = 0L;
        Strings2.getInstance().reset();
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }
}
