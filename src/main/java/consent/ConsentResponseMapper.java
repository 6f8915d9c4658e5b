package consent;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/** The addMachineLearningConsent reply as a ResponseSuccess (the call site's kind is not needed). */
public final class ConsentResponseMapper extends ReplyMapper {
    public ConsentResponseMapper(int kind) {
        super(ResponseSuccess.class);
    }
}
