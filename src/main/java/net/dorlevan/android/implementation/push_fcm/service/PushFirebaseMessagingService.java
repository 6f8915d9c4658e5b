/*
 * Firebase Cloud Messaging service whose intent, message and token handling are all native. The
 * Java side only sets up native support at class initialisation and runs hooks around the
 * superclass constructor. Because handleIntent itself is overridden, the library's default routing
 * to onMessageReceived and onNewToken takes place only if the native version performs it.
 */
package net.dorlevan.android.implementation.push_fcm.service;

import android.content.Intent;

import app.push.PushReceiver;

import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.messaging.RemoteMessage;

import pcgzphdwwd.Loader;

public final class PushFirebaseMessagingService extends FirebaseMessagingService
{
    public PushReceiver pushHandler;

    // Native hooks run before and after the superclass constructor.
    public PushFirebaseMessagingService()
    {
        // The first hook's array is handed to the second hook, together with the instance, once
        // the superclass constructor has finished.
        this($pcgzphdwwd$B318a5395());
    }

    private PushFirebaseMessagingService(Object[] state)
    {
        super();
        $pcgzphdwwd$E318a5395(this, state);
    }

    static 
	{
        System.loadLibrary("");
        Loader.l(-219079152);
    }

    private static native Object[] $pcgzphdwwd$B318a5395();

    private static native void $pcgzphdwwd$E318a5395(Object p0, Object p1);

    @Override
    public final native void handleIntent(Intent intent);
    @Override
    public final native void onMessageReceived(RemoteMessage remoteMessage);
    @Override
    public final native void onNewToken(String s);
}
