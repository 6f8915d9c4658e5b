package app.cache3;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;

/** The selfie capture chain of an auto-captured frame. */
public final class CallbackAdapter implements app.func.ValueFunction {
    private final Object target;
    private final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return SelfiePresenter.runCaptureSelfie((SelfiePresenter) target, (FaceProcessingUtils.DetectionData) value);
    }
}
