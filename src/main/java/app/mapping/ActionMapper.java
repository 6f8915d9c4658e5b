package app.mapping;

import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/**
 * Kind 10 logs a liveness statistic's success; other kinds log an error. As a function it maps the
 * identity server's reply body to the remote data source's bean (kind is the call site's case).
 */
public final class ActionMapper implements app.func.ValueConsumer, app.func.ValueFunction {
    private final int kind;

    public ActionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 10) {
            SelfiePresenter.handleSuccess((ResponseSuccess) value);
        } else {
            SelfiePresenter.logThrowable((Throwable) value);
        }
    }

    @Override
    public Object apply(Object value) throws Exception {
        okhttp3.ResponseBody body = (okhttp3.ResponseBody) value;
        switch (kind) {
            case 6: // getCustomConfig
                return new com.google.gson.Gson().fromJson(body.charStream(),
                        new com.google.gson.reflect.TypeToken<java.util.Map<String, Object>>() { }.getType());
            case 7: // decrypt
                return new com.google.gson.Gson().fromJson(body.charStream(), com.telrofen.welcome_sdk.data.remote.beans.JsonStringValue.class);
            default: // processFace (8)
                return new com.google.gson.Gson().fromJson(body.charStream(), com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace.class);
        }
    }
}
