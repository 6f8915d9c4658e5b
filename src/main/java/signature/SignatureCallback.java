package signature;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/** The sendSignature reply as a ResponseSuccess (the call site's kind is not needed). */
public final class SignatureCallback extends ReplyMapper {
    public SignatureCallback(int kind) {
        super(ResponseSuccess.class);
    }
}
