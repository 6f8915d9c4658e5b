package androidx.room;

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;

/** Marks the start of a frame's processing on the selfie screen. */
public final class h0_2 implements app.func.ValueConsumer {
    private final Object target;
    private final int kind;

    public h0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter.handleCloseButton(
                (com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter) target, (FaceProcessingUtils.DetectionData) value);
    }
}
