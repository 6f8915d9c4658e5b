package app.mapping;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/** Kind 10 logs a liveness statistic's success; other kinds log an error. */
public final class ActionMapper implements app.func.ValueConsumer {
    private final int kind;

    public ActionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 10) {
            SelfiePresenter.handleSuccess((ResponseSuccess) value);
        } else {
            SelfiePresenter.logThrowable((Throwable) value);
        }
    }
}
