package transforms;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/** The verifyInterviewCode reply as a ResponseSuccess (the call site's kind is not needed). */
public final class InterviewCodeResultMapper extends ReplyMapper {
    public InterviewCodeResultMapper(int kind) {
        super(ResponseSuccess.class);
    }
}
