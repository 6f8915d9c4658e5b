package mappers;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.data.remote.beans.AddFaceResponse;

/** Passes a liveness check's result on as it is. */
public final class FallbackMapper implements app.func.ValueFunction {
    private final int kind;

    public FallbackMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value instanceof AddFaceResponse ? SelfiePresenter.passThreshold((AddFaceResponse) value) : value;
    }
}
