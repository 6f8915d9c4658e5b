package selfie;

import app.func.ValueFunction;
import okhttp3.ResponseBody;

/** Maps the identity server's reply body to the remote data source's bean; kind is the call site's case. */
public final class SelfieCheckCallback implements ValueFunction {
    private final int kind;

    public SelfieCheckCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        ResponseBody body = (ResponseBody) value;
        // 4: setManualSelfieCheckNeeded
        return com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess.parse(body);
    }
}
