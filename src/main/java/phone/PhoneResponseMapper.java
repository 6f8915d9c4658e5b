package phone;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/** The addPhone reply as a ResponseSuccess (the call site's kind is not needed). */
public final class PhoneResponseMapper extends ReplyMapper {
    public PhoneResponseMapper(int kind) {
        super(ResponseSuccess.class);
    }
}
