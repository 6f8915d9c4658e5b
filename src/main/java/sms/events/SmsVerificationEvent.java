package sms.events;

/** Outcomes of the SMS verification actions, reported to the config engine by their code. */
public enum SmsVerificationEvent {
    SMS_VER_START_EVENT_FAILURE(1),
    SMS_VER_START_EVENT_NO_OTP_RECEIVED_FAILURE(2),
    SMS_VER_START_EVENT_EMPTY_MESSAGE_BODY_FAILURE(3),
    SMS_VER_START_EVENT_EMPTY_PHONE_NUMBER_FAILURE(4),
    SMS_VER_STOP_EVENT_SUCCESS(5),
    SMS_VER_STOP_EVENT_ALREADY_UNREGISTERED_FAILURE(6);

    public final int code;

    SmsVerificationEvent(int code) {
        this.code = code;
    }
}
