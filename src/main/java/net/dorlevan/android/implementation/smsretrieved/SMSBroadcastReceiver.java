package net.dorlevan.android.implementation.smsretrieved;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import requests.FetchRequest;

import java.util.List;

import pcgzphdwwd.Loader;

import actions.ContentSink;

/**
 * Android creates manifest-declared receivers through a public no-argument constructor, so that
 * constructor has to stay.
 */
public class SMSBroadcastReceiver extends BroadcastReceiver {

    public String otpCode;
    public String sender;
    public String messageBody;
    public String phoneNumber;
    public long startTime;
    public List<String> messages;
    public boolean active;
    public ContentSink callback;

    public SMSBroadcastReceiver() {
        this($pcgzphdwwd$B21bca93c());
    }

    // The native state has to be fetched once, before the superclass constructor runs.
    private SMSBroadcastReceiver(Object[] state) {
        super();
        // None of the fields get a value in Java; they come only from the applied native state.
        $pcgzphdwwd$E21bca93c(this, state);
    }
    private static native Object[] $pcgzphdwwd$B21bca93c();
    private static native void $pcgzphdwwd$E21bca93c(Object targetObject, Object args);

    @Override
    public final native void onReceive(Context context, Intent intent);

    public FetchRequest request;

    public static native String a(String number);

    static {
        // Loaded in the static initializer so the native methods are bound before any instance
        // exists.
        System.loadLibrary("pcgzphdwwd");
        Loader.l(-473507336);
    }
}
