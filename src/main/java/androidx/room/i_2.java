package androidx.room;

import com.google.gson.Gson;
import app.func.ValueFunction;
import okhttp3.ResponseBody;

/** Maps the identity server's reply body to the remote data source's bean; kind is the call site's case. */
public final class i_2 implements ValueFunction {
    private final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        ResponseBody body = (ResponseBody) value;
        switch (kind) {
            case 2: // getQuestionAndAnswer
                return new Gson().fromJson(body.charStream(), com.telrofen.welcome_sdk.data.remote.beans.ResponseQuestionAndAnswer.class);
            case 3: // insertLivenessStat
                return com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess.parse(body);
            default: // getFlowConfiguration (4)
                return new Gson().fromJson(body.charStream(), com.telrofen.welcome_sdk.data.remote.beans.CaptureConfig.class);
        }
    }
}
