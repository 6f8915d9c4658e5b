package interview;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.InterviewQueueResponse;

/** The addCustomerToInterviewQueue reply as an InterviewQueueResponse (the call site's kind is not needed). */
public final class QueueResponseMapper extends ReplyMapper {
    public QueueResponseMapper(int kind) {
        super(InterviewQueueResponse.class);
    }
}
