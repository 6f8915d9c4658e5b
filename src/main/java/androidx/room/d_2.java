package androidx.room;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

/** The selfie screen's error consumer (the template request's): logs the error. */
public final class d_2 implements app.func.ValueConsumer {
    private final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        SelfiePresenter.logThrowable((Throwable) value);
    }
}
