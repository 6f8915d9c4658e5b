package payment;

import com.telrofen.welcome_sdk.data.remote.ReplyMapper;
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo;

/** The getPaymentProofInfo reply as a ResponsePaymentProofInfo (the call site's kind is not needed). */
public final class PaymentMapper extends ReplyMapper {
    public PaymentMapper(int kind) {
        super(ResponsePaymentProofInfo.class);
    }
}
