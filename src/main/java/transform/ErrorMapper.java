package transform;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/** The sendDocumentScan reply as a ResponseSuccess (the call site's kind is not needed). */
public final class ErrorMapper extends ReplyMapper {
    public ErrorMapper(int kind) {
        super(ResponseSuccess.class);
    }
}
