package messaging;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseStartOnboarding;

/** The startOnboarding reply as a ResponseStartOnboarding (the call site's kind is not needed). */
public final class MessageCallback extends ReplyMapper {
    public MessageCallback(int kind) {
        super(ResponseStartOnboarding.class);
    }
}
