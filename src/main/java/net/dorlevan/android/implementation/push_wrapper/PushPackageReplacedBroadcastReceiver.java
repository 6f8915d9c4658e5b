/*
 * Broadcast receiver whose onReceive is native. Class initialisation sets up native support, and
 * it runs before the system can create an instance and deliver a broadcast to it.
 */
package net.dorlevan.android.implementation.push_wrapper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import pcgzphdwwd.Loader;

public class PushPackageReplacedBroadcastReceiver extends BroadcastReceiver
{
    static 
	{
        System.loadLibrary("");
        Loader.l(-190893232);
    }

    @Override
    public native void onReceive(Context context, Intent intent);
}
