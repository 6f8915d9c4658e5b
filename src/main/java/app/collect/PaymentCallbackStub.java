package app.collect;

import com.google.android.gms.common.api.Status;

import tokenization.TokenInfo;
import tokenization.TokenStatus2;

/** The TapAndPay service's callback binder: one method per kind of result. */
public abstract class PaymentCallbackStub extends TransactionStub {
    public abstract void onStatus(Status status);

    public abstract void onSessionId(Status status, String sessionId);

    public abstract void onDeviceId(Status status, String deviceId);

    public abstract void onFlag(Status status, boolean flag);

    public abstract void onArray(Status status, TokenInfo[] tokens);

    public abstract void onObject(Status status, TokenStatus2 tokenStatus);

    public abstract void onText(Status status, String text);
}
