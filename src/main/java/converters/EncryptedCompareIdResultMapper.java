package converters;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.isShowCloseButton;

/** The videoSelfieCompareId reply as an isShowCloseButton (the call site's kind is not needed). */
public final class EncryptedCompareIdResultMapper extends ReplyMapper {
    public EncryptedCompareIdResultMapper(int kind) {
        super(isShowCloseButton.class);
    }
}
