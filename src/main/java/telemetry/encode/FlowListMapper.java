package telemetry.encode;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.BeanList;

/** The fetchAllFlows reply as a BeanList (the call site's kind is not needed). */
public final class FlowListMapper extends ReplyMapper {
    public FlowListMapper(int kind) {
        super(BeanList.class);
    }
}
