/*
 * Gives default handlers for seven status callbacks inherited from PaymentCallbackStub. Each
 * default throws UnsupportedOperationException, so a subclass overrides only the callback it
 * expects. Any other callback that reaches that subclass then fails with an exception instead of
 * being ignored.
 */
package app.collect;

import com.google.android.gms.common.api.Status;

import tokenization.TokenInfo;

import tokenization.TokenStatus2;

/**
 * Subclasses such as StatusBooleanCallback override exactly one of these methods and pass its
 * result on to a task.
 */
public class BaseStatusCallback extends PaymentCallbackStub {
    @Override
    public void onStatus(Status status) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSessionId(Status status, String sessionId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onDeviceId(Status status, String deviceId) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onFlag(Status status, boolean flag) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onArray(Status status, TokenInfo[] tokens) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onObject(Status status, TokenStatus2 tokenStatus) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onText(Status status, String text) {
        throw new UnsupportedOperationException();
    }
}
