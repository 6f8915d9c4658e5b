package template;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.TemplateInfo;

/** The getFaceTemplate reply as a TemplateInfo (the call site's kind is not needed). */
public final class TemplateMapper extends ReplyMapper {
    public TemplateMapper(int kind) {
        super(TemplateInfo.class);
    }
}
