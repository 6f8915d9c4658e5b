package androidx.room;

import com.google.gson.Gson;
import app.func.ValueFunction;
import okhttp3.ResponseBody;

/** Maps the identity server's reply body to the remote data source's bean; kind is the call site's case. */
public final class g_2 implements ValueFunction {
    private final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        ResponseBody body = (ResponseBody) value;
        switch (kind) {
            case 3: // sendBackIdScan
                return new Gson().fromJson(body.charStream(), com.telrofen.welcome_sdk.data.remote.beans.setRecognitionThreshold$onboard_recogKitFullRelease.class);
            case 4: // addFaceVideoSelfie
                return new Gson().fromJson(body.charStream(), com.telrofen.welcome_sdk.data.remote.beans.AddFaceResponse.class);
            default: // generateVideoSelfieUrl (5)
                return new Gson().fromJson(body.charStream(), com.telrofen.welcome_sdk.data.remote.beans.JsonValueHolder.class);
        }
    }
}
