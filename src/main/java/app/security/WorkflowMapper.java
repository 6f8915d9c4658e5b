package app.security;

import com.google.gson.reflect.TypeToken;
import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import java.util.List;

/** The fetchWorkflows reply as a list of Workflow (the call site's kind is not needed). */
public final class WorkflowMapper extends ReplyMapper {
    public WorkflowMapper(int kind) {
        super(new TypeToken<List<com.telrofen.welcome_sdk.data.remote.beans.Workflow>>() { }.getType());
    }
}
