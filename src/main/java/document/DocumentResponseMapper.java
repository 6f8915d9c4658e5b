package document;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/** The addDocumentId reply as a ResponseSuccess (the call site's kind is not needed). */
public final class DocumentResponseMapper extends ReplyMapper {
    public DocumentResponseMapper(int kind) {
        super(ResponseSuccess.class);
    }
}
