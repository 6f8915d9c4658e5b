package androidx.room;

import com.google.gson.Gson;
import app.func.ValueFunction;
import okhttp3.ResponseBody;

/** Maps the identity server's reply body to the remote data source's bean; kind is the call site's case. */
public final class c_2 implements ValueFunction {
    private final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        ResponseBody body = (ResponseBody) value;
        switch (kind) {
            case 4: // getWorkflowRootNode
                return new Gson().fromJson(body.charStream(), com.telrofen.welcome_sdk.data.remote.beans.WorkflowNode.class);
            default: // processLaborHistory (5)
                return com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess.parse(body);
        }
    }
}
