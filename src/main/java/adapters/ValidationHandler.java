package adapters;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;

/** The sendFrontIdScan reply as a ResponseIdScan (the call site's kind is not needed). */
public final class ValidationHandler extends ReplyMapper {
    public ValidationHandler(int kind) {
        super(ResponseIdScan.class);
    }
}
