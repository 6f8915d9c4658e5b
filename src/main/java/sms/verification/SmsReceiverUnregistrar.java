/*
 * Stops SMS retrieval for the SMSBroadcastReceiver that SmsRetrievalRegistrar registered. It marks
 * the receiver inactive, hands it the current request, unregisters it from the activity's base
 * context and returns an SmsVerificationEvent code.
 */
package sms.verification;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;

import butterknife.ButterKnife$1;

import actions.SettingsSource;

import java.util.ArrayList;

import net.dorlevan.android.implementation.smsretrieved.SMSBroadcastReceiver;

import requests.FetchRequest;

import sms.events.SmsVerificationEvent;

import unnamed.MessageUtils;

/**
 * Unregisters the SMS broadcast receiver.
 */
public final class SmsReceiverUnregistrar implements SettingsSource {

    public final Activity activity;
    public final BroadcastReceiver receiver;

    public SmsReceiverUnregistrar(final Activity activity, SMSBroadcastReceiver smsBroadcastReceiver) {
        this.activity = activity;
        this.receiver = smsBroadcastReceiver;
    }

    @Override
    public int execute(final FetchRequest dataProvider, final ArrayList referenceTypes, final ArrayList messages) {
        try {
            // Unregister the SMS broadcast receiver.
            IntentFilter f = new IntentFilter();
            int seed = ButterKnife$1.a();
            f.addAction(ButterKnife$1.b(2, seed * 4 % seed != 0 ? MessageUtils.decode(44, "") : ""));
            // Safe only because the constructor accepts an SMSBroadcastReceiver.
            SMSBroadcastReceiver smsBroadcastReceiver = (SMSBroadcastReceiver) receiver;
            smsBroadcastReceiver.request = dataProvider;
            smsBroadcastReceiver.active = false;
            // Android's unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered. That case is mapped to the already-unregistered code instead of
            // propagating.
            activity.getBaseContext().unregisterReceiver(smsBroadcastReceiver);

        } catch (IllegalArgumentException ex) {
            return SmsVerificationEvent.SMS_VER_STOP_EVENT_ALREADY_UNREGISTERED_FAILURE.code;
        }

        // Reached only when unregistering did not throw.
        return SmsVerificationEvent.SMS_VER_STOP_EVENT_SUCCESS.code;
    }

    @Override
    public int getStartId() {
        return 2;
    }

    @Override
    public int getEndId() {
        return 560;
    }

}
