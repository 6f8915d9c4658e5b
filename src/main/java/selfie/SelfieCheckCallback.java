package selfie;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/** The setManualSelfieCheckNeeded reply as a ResponseSuccess (the call site's kind is not needed). */
public final class SelfieCheckCallback extends ReplyMapper {
    public SelfieCheckCallback(int kind) {
        super(ResponseSuccess.class);
    }
}
