package caching;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.CaptureConfig;

/** The getFlowConfiguration reply as a CaptureConfig (the call site's kind is not needed). */
public final class FlowConfigMapper extends ReplyMapper {
    public FlowConfigMapper(int kind) {
        super(CaptureConfig.class);
    }
}
