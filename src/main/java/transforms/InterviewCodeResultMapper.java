package transforms;

import app.func.ValueFunction;
import okhttp3.ResponseBody;

/** Maps the identity server's reply body to the remote data source's bean; kind is the call site's case. */
public final class InterviewCodeResultMapper implements ValueFunction {
    private final int kind;

    public InterviewCodeResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) throws Exception {
        ResponseBody body = (ResponseBody) value;
        // 5: verifyInterviewCode
        return com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess.parse(body);
    }
}
