package app.startup3;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

/** The liveness statistics' error consumer: logs the error. */
public final class FailureConsumer implements app.func.ValueConsumer {
    private final int kind;

    public FailureConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        SelfiePresenter.logThrowable((Throwable) value);
    }
}
