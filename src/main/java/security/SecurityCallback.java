package security;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/** The setManualIdCheckNeeded reply as a ResponseSuccess (the call site's kind is not needed). */
public final class SecurityCallback extends ReplyMapper {
    public SecurityCallback(int kind) {
        super(ResponseSuccess.class);
    }
}
