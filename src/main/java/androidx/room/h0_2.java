package androidx.room;

import com.google.gson.Gson;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseExtractCicFromQr;

import okhttp3.ResponseBody;

/**
 * Kind 11 marks the start of a frame's processing on the selfie screen; kind 5 reads the remote data
 * source's extractCicFromQR reply body (target: the QR text) into its bean; kind 16 is the back-ID
 * tutorial's animation-end listener, which shows its continue button.
 */
public final class h0_2 implements app.func.ValueConsumer, app.func.ValueFunction, Runnable {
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

    @Override
    public void run() {
        com.telrofen.welcome_sdk.ui.tutorial.TutorialBackActivity.showContinueButtonStatic(
                (com.telrofen.welcome_sdk.ui.tutorial.TutorialBackActivity) target);
    }

    @Override
    public Object apply(Object value) {
        return en.k_2.v(new Gson().fromJson(((ResponseBody) value).charStream(), ResponseExtractCicFromQr.class));
    }
}
