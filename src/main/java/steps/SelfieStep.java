package steps;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import kotlin.Triple;

/** The selfie screen's handling of a frame's login, match and liveness triple. */
public final class SelfieStep implements app.func.ValueConsumer {
    private final int kind;
    private final Object target;
    private final Object data;

    public SelfieStep(int kind, Object target, Object data) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }

    @Override
    public void accept(Object value) {
        SelfiePresenter.handleDataTriple((SelfiePresenter) target, (FaceProcessingUtils.DetectionData) data, (Triple) value);
    }
}
