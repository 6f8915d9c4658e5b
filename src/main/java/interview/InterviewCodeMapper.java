package interview;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.BlurThresholdParam;

/** The generateInterviewCode reply as a BlurThresholdParam (the call site's kind is not needed). */
public final class InterviewCodeMapper extends ReplyMapper {
    public InterviewCodeMapper(int kind) {
        super(BlurThresholdParam.class);
    }
}
