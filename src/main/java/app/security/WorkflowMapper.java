package app.security;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import app.func.ValueFunction;
import okhttp3.ResponseBody;
import java.util.List;

/** Maps the identity server's reply body to the remote data source's bean; kind is the call site's case. */
public final class WorkflowMapper implements ValueFunction {
    private final int kind;

    public WorkflowMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        ResponseBody body = (ResponseBody) value;
        // 3: fetchWorkflows
        return new Gson().fromJson(body.charStream(), new TypeToken<List<com.telrofen.welcome_sdk.data.remote.beans.Workflow>>() { }.getType());
    }
}
