/*
 * Clears the persisted kill flag and zeroes its timestamps, so InitTask's kill check stops
 * blocking.
 */
package app.permission2;

public final class KillSwitchReset {

    public static void resetKillState() {
        Prefs.getInstance().putBoolean(Prefs.PrefKey.IS_SDK_KILLED, false);
        Prefs.getInstance().putLong(Prefs.PrefKey.SDK_RECOVER_TIMESTAMP, 0L);
        Prefs.getInstance().putLong(Prefs.PrefKey.SDK_KILL_TIMESTAMP, 0L);
    }

}
