package app.validation;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/** The addQrCodeText reply as a ResponseSuccess (the call site's kind is not needed). */
public final class QrCodeMapper extends ReplyMapper {
    public QrCodeMapper(int kind) {
        super(ResponseSuccess.class);
    }
}
