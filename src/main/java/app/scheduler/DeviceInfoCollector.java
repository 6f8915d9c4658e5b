package app.scheduler;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;

/** Kind 3 disposes the subscription it holds when the call ends; kind 4 turns a selfie frame into its detection data. */
public final class DeviceInfoCollector implements app.func.ValueFunction, app.func.ActionRunnable {
    private final Object target;
    private final int kind;

    public DeviceInfoCollector(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return SelfiePresenter.toDetectionData((SelfiePresenter) target, (android.graphics.Bitmap) value);
    }

    @Override
    public void run() {
        ((gn.a_2) target).d();
    }
}
