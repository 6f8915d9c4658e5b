/*
 * Service that sets the app badge from push payload maps and keeps a binding to the background
 * action service. onCreate binds with BIND_AUTO_CREATE, which creates the target service if
 * needed. onBind returns null, so no client can bind to this service. START_STICKY asks the system
 * to recreate it after it is killed. onBadgeUpdate reads a count string from the map, parses it,
 * and passes it with the application context to the shared context's updateBadge.
 */
package net.dorlevan.android.implementation.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.appcompat.widget.o_2;

import app.controls.AppContext;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import butterknife.ButterKnife$1;

import badge.BadgeListener;

import com.dorlevan.ui.interfaces.service.BackgroundServiceConnection;
import com.dorlevan.ui.interfaces.service.VTBackgroundActionService;

import logging.LogLevel;

import java.util.HashMap;

import rulefilter.LogDispatcher;

import unnamed.StringDecoder;

public class PushUpdateBadgeService extends Service
    implements BadgeListener
{
    @Override
    public final void onBadgeUpdate(HashMap map)
    {
        int seed = StringDecoder.seed();
        if(map.containsKey(StringDecoder.decode(4,
                seed * 3 % seed != 0 ? ButterKnife$1.b(91, "") : "")))
            try
            {
                int keySeed = StringDecoder.seed();
                // The value must be a String: any other type throws an uncaught
                // ClassCastException. A value of "12" gives a badge of 12. A value of "abc", or a
                // missing value (null), throws NumberFormatException.
                int value = Integer.parseInt((String)map.get(StringDecoder.decode(3,
                        keySeed * 4 % keySeed == 0 ? "" : StringDecoder.decode(120, ""))));
                AppContext.getInstance().updateBadge(value, getApplicationContext());
            }
            catch(NumberFormatException e)
            {
                // A bad count is logged at ERROR level, and the badge is left unchanged.
                LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
                int messageSeed = StringDecoder.seed();
                StringDecoder.decode(4, messageSeed * 2 % messageSeed != 0 ? ConfigurationProcessor.decode(82, 58, "") : "");
            }
    }

    @Override
    public final IBinder onBind(Intent intent)
    {
        return null;
    }

    @Override
    public final void onCreate()
    {
        super.onCreate();
        Intent bindIntent = new Intent(this, VTBackgroundActionService.class);
        // The connection object is given this service, so its callbacks can refer back to it.
        bindService(bindIntent, new BackgroundServiceConnection(this), BIND_AUTO_CREATE);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId)
    {
        // The start intent is ignored. The work comes through onBadgeUpdate and the binding made
        // in onCreate.
        return START_STICKY;
    }

    @Override
    public final String getChannelId()
    {
        int seed = CommonUtils.seed();
        // Returns a computed string as the channel id required by the badge listener interface.
        return CommonUtils.transformChars(4, 28,
                seed * 2 % seed != 0 ? o_2.B(35, 35, "") : "");
    }
}
