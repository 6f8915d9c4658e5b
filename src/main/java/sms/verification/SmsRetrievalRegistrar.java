/*
 * Starts SMS retrieval. It reads four strings from the request by ids 391 to 394 and reports the
 * first missing OTP, body or phone number through callback.onFailure. Otherwise it registers the
 * receiver, loads it with the request's values and callback, and starts retrieval through an
 * ActivityApi task whose listeners report the start outcome. setResultListener must be called
 * before execute, because every path reads callback.
 */
package sms.verification;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import app.core.ConfigurationProcessor;

import app.template.StringTable;

import com.google.android.gms.tasks.Task;

import remote.ActivityApi;
import remote.ClientCall;

import actions.ContentLoader;
import actions.ContentSink;

import java.util.ArrayList;

import net.dorlevan.android.implementation.smsretrieved.SMSBroadcastReceiver;

import requests.FetchRequest;
import request.RequestContext;

import resources.StringResolver;

import sms.events.SmsVerificationEvent;

/**
 * Registers the SMS broadcast receiver and starts SMS retrieval.
 */
public final class SmsRetrievalRegistrar implements ContentLoader {

    public final Activity activity;
    public final BroadcastReceiver receiver;
    /**
     * Set by setResultListener. It is read here, copied into the receiver, and read later by both
     * task listeners.
     */
    public ContentSink callback;

    public SmsRetrievalRegistrar(final Activity activity, SMSBroadcastReceiver smsBroadcastReceiver) {
        this.activity = activity;
        this.receiver = smsBroadcastReceiver;
    }

    @Override
    public void execute(final FetchRequest dataProvider, final ArrayList referenceTypes, final ArrayList messages) {
        // Extract arguments from data provider.
        final String sender = ((StringResolver) RequestContext.current.stringSource).getStringById(dataProvider, 391);
        // The sender (id 391) is not checked for emptiness, unlike the three values below.
        final String otpCode = ((StringResolver) RequestContext.current.stringSource).getStringById(dataProvider, 392);
        final String messageBody = ((StringResolver) RequestContext.current.stringSource).getStringById(dataProvider, 393);
        final String phoneNumber = ((StringResolver) RequestContext.current.stringSource).getStringById(dataProvider, 394);

        // Check whether OTP code was provided.
        if (otpCode.isEmpty()) {
            callback.onFailure(SmsVerificationEvent.SMS_VER_START_EVENT_NO_OTP_RECEIVED_FAILURE.code);
            return;
        }

        // Check whether message body was provided.
        if (messageBody.isEmpty()) {
            callback.onFailure(SmsVerificationEvent.SMS_VER_START_EVENT_EMPTY_MESSAGE_BODY_FAILURE.code);
            return;
        }

        // Check whether phone number was provided.
        if (phoneNumber.isEmpty()) {
            callback.onFailure(SmsVerificationEvent.SMS_VER_START_EVENT_EMPTY_PHONE_NUMBER_FAILURE.code);
            return;
        }

        // Register broadcast receiver.
        IntentFilter f = new IntentFilter();
        int seed = StringTable.seed();
        f.addAction(StringTable.decode(5, seed * 2 % seed == 0 ? "" : ConfigurationProcessor.decode(5, 120, "")));
        // Registers the same receiver instance that SmsReceiverUnregistrar later unregisters.
        activity.getBaseContext().registerReceiver(receiver, f);

        // Prepare broadcast receiver.
        SMSBroadcastReceiver smsBroadcastReceiver = (SMSBroadcastReceiver) receiver;
        // The receiver keeps this request's values, callback and message list for use when a
        // message arrives.
        smsBroadcastReceiver.request = dataProvider;
        smsBroadcastReceiver.active = true;
        smsBroadcastReceiver.otpCode = otpCode;
        smsBroadcastReceiver.sender = sender;
        smsBroadcastReceiver.messageBody = messageBody;
        smsBroadcastReceiver.phoneNumber = phoneNumber;
        // Wall-clock milliseconds at the moment of registration.
        smsBroadcastReceiver.startTime = System.currentTimeMillis();
        smsBroadcastReceiver.callback = callback;
        smsBroadcastReceiver.messages = messages;

        // Start SMS retrieval and report its outcome.
        ActivityApi client = new ActivityApi(activity);
        // The task runs asynchronously, so execute returns before either listener reports the
        // outcome.
        Task task = client.doWrite(new ClientCall());
        task.addOnSuccessListener(new SmsSuccessListener(this, messages));
        task.addOnFailureListener(new SmsFailureListener(this));
    }

    @Override
    public void setResultListener(final ContentSink callback) {
        this.callback = callback;
    }

    @Override
    public int getStartId() {
        return 1;
    }

    @Override
    public int getEndId() {
        return 560;
    }

}
