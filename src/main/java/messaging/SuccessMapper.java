package messaging;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/** The processAddressStatement reply as a ResponseSuccess (the call site's kind is not needed). */
public final class SuccessMapper extends ReplyMapper {
    public SuccessMapper(int kind) {
        super(ResponseSuccess.class);
    }
}
