package app.validation;

import com.google.gson.Gson;
import app.func.ValueFunction;
import okhttp3.ResponseBody;

/** Maps the identity server's reply body to the remote data source's bean; kind is the call site's case. */
public final class ConfigurationMapper implements ValueFunction {
    private final int kind;

    public ConfigurationMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        ResponseBody body = (ResponseBody) value;
        // 2: fetchAllConfigurations
        return new Gson().fromJson(body.charStream(), com.telrofen.welcome_sdk.data.remote.beans.ConfigurationParser.class);
    }
}
