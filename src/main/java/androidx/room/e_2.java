package androidx.room;

import com.google.gson.Gson;
import app.func.ValueFunction;
import okhttp3.ResponseBody;

/** Maps the identity server's reply body to the remote data source's bean; kind is the call site's case. */
public final class e_2 implements ValueFunction {
    private final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        ResponseBody body = (ResponseBody) value;
        switch (kind) {
            case 6: // generateSessionRecordingUploadUrl
                return new Gson().fromJson(body.charStream(), com.telrofen.welcome_sdk.data.remote.beans.ThemeConfigUrl.class);
            case 7: // addFace
                return new Gson().fromJson(body.charStream(), com.telrofen.welcome_sdk.data.remote.beans.AddFaceResponse.class);
            default: // fetchRegions (8)
                return com.telrofen.welcome_sdk.data.remote.beans.RegionsResponse.parse(body);
        }
    }
}
