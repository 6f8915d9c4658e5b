/*
 * On task success, forwards the message list captured at construction to the registrar's callback
 * and ignores the task result. registrar.callback is read only when the task succeeds, so the
 * callback set at that time is the one used.
 */
package sms.verification;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Reports a successful start of SMS retrieval to the registrar's callback.
 */
public final class SmsSuccessListener implements OnSuccessListener {

    public final SmsRetrievalRegistrar registrar;
    public final List messages;

    public SmsSuccessListener(final SmsRetrievalRegistrar registrar, final ArrayList messages) {
        this.registrar = registrar;
        this.messages = messages;
    }

    @Override
    public void onSuccess(Object result) {
        registrar.callback.onSuccess(messages);
    }

}
