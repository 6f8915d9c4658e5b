package validation;

import com.google.gson.Gson;
import app.func.ValueFunction;
import okhttp3.ResponseBody;

/** Maps the identity server's reply body to the remote data source's bean; kind is the call site's case. */
public final class Checker implements ValueFunction {
    private final int kind;

    public Checker(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        ResponseBody body = (ResponseBody) value;
        switch (kind) {
            case 1: // initFaceAuth
                return new Gson().fromJson(body.charStream(), com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth.class);
            default: // getMachineLearningConsent (3)
                return new Gson().fromJson(body.charStream(), com.telrofen.welcome_sdk.data.remote.beans.ResponseMachineLearningConsent.class);
        }
    }
}
