package androidx.room;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;

/**
 * The selfie screen's error consumer (the template request's): logs the error; as a function, maps
 * the identity server's reply body to the remote data source's bean (kind is the call site's case).
 */
public final class d_2 implements app.func.ValueConsumer, app.func.ValueFunction {
    private final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        SelfiePresenter.logThrowable((Throwable) value);
    }

    @Override
    public Object apply(Object value) throws Exception {
        okhttp3.ResponseBody body = (okhttp3.ResponseBody) value;
        switch (kind) {
            case 5: // generateSessionRecordingUploadUrl
                return new com.google.gson.Gson().fromJson(body.charStream(), com.telrofen.welcome_sdk.data.remote.beans.ThemeConfigUrl.class);
            case 6: // getworkflowRootNode
                return new com.google.gson.Gson().fromJson(body.charStream(), com.telrofen.welcome_sdk.data.remote.beans.WorkflowNode.class);
            default: // processPaymentProof (7)
                return com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess.parse(body);
        }
    }
}
