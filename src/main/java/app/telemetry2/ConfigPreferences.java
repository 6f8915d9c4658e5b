/*
 * Stores string settings in an app-private SharedPreferences file. saveString writes each value
 * with apply, which updates memory at once and writes to disk in the background.
 */
package app.telemetry2;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

public final class ConfigPreferences
{
    public final SharedPreferences prefs;

    public ConfigPreferences( Application application )
    {
        prefs = application.getSharedPreferences( "SoltefenConfiguration.xml", Context.MODE_PRIVATE );
    }

    public void saveString( @NonNull String key, @NonNull String value )
    {
        prefs.edit().putString( key, value ).apply();
    }
}
