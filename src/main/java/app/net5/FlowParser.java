package app.net5;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchFlow;

/** The fetchFlow reply as a ResponseFetchFlow (the call site's kind is not needed). */
public final class FlowParser extends ReplyMapper {
    public FlowParser(int kind) {
        super(ResponseFetchFlow.class);
    }
}
