package validation;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/** The sendOtp reply as a ResponseSuccess (the call site's kind is not needed). */
public final class ValidationCallback extends ReplyMapper {
    public ValidationCallback(int kind) {
        super(ResponseSuccess.class);
    }
}
