package functions;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/** The videoSelfieCompareOcr reply as a ResponseSuccess (the call site's kind is not needed). */
public final class EncryptedCompareOcrResultMapper extends ReplyMapper {
    public EncryptedCompareOcrResultMapper(int kind) {
        super(ResponseSuccess.class);
    }
}
