package sms.verification;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import actions.ContentSink;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import request.RequestContext;
import requests.FetchRequest;
import resources.StringResolver;
import sms.events.SmsVerificationEvent;

/**
 * The SMS verification start (plug-in action 560) checks its arguments before it arms the receiver.
 * The receiver itself (SMSBroadcastReceiver) has native bodies and cannot load here, so only the
 * checks run: each missing argument fails the action with its own code.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsRetrievalRegistrarTest {
    private final List<Integer> failures = new ArrayList<>();

    @After
    public void tearDown() {
        RequestContext.current = null;
    }

    private void start(String otp, String body, String phone) {
        Map<Integer, String> args = new HashMap<>();
        args.put(391, "BANK");
        args.put(392, otp);
        args.put(393, body);
        args.put(394, phone);
        RequestContext.current = new RequestContext((StringResolver) (request, id) -> args.get(id));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SmsRetrievalRegistrar registrar = new SmsRetrievalRegistrar(activity, null);
        registrar.setResultListener(new ContentSink() {
            @Override public void onSuccess(List<String> result) { }
            @Override public void onFailure(int code) { failures.add(code); }
        });
        registrar.execute(new FetchRequest(null), new ArrayList<>(), new ArrayList<>());
    }

    @Test
    public void eachMissingArgumentFailsWithItsCode() {
        start("", "Your code is 1234", "+15550100");
        start("1234", "", "+15550100");
        start("1234", "Your code is 1234", "");
        assertEquals(List.of(SmsVerificationEvent.SMS_VER_START_EVENT_NO_OTP_RECEIVED_FAILURE.code,
                SmsVerificationEvent.SMS_VER_START_EVENT_EMPTY_MESSAGE_BODY_FAILURE.code,
                SmsVerificationEvent.SMS_VER_START_EVENT_EMPTY_PHONE_NUMBER_FAILURE.code), failures);
    }
}
