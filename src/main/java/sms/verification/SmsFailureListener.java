package sms.verification;

import com.google.android.gms.tasks.OnFailureListener;

import sms.events.SmsVerificationEvent;

/**
 * Reports a failed start of SMS retrieval to the registrar's callback.
 */
public final class SmsFailureListener implements OnFailureListener {

    public final SmsRetrievalRegistrar registrar;

    public SmsFailureListener(final SmsRetrievalRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onFailure(Exception e) {
        registrar.callback.onFailure(SmsVerificationEvent.SMS_VER_START_EVENT_FAILURE.code);
    }

}
