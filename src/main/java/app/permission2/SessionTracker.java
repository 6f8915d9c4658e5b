/*
 * Keeps session bookkeeping in Prefs. The stored counter and session id are copied into
 * RemoteConfig. Starting a session moves the current id to the previous-id key, stores a fresh
 * random UUID and increments the counter.
 */
package app.permission2;

import java.util.UUID;

public final class SessionTracker {

    public long lastSessionTime = -1L;

    public static void updateSessionStats() {

        final RemoteConfig remoteConfig = RemoteConfig.getInstance();
        final Integer counter = Prefs.getInstance().isReady() ? Prefs.preferences.getInt("SESSION_COUNTER", 0) : 0;
        remoteConfig.sessionCounter.setValue(counter);
        RemoteConfig.getInstance().sessionId.setValue(Prefs.getInstance().getString(Prefs.PrefKey.SESSION_ID, null));
    }

    public static void startSession() {

        Prefs.getInstance().putString(Prefs.PrefKey.PREVIOUS_SESSION_ID, Prefs.getInstance().getString(Prefs.PrefKey.SESSION_ID, null));
        Prefs.getInstance().putString(Prefs.PrefKey.SESSION_ID, UUID.randomUUID().toString());

        // When Prefs is not ready, counting starts from 0, so the stored value becomes 1.
        int current = 0;

        if (Prefs.getInstance().isReady())
            current = Prefs.preferences.getInt("SESSION_COUNTER", 0);

        // For example, a stored counter of 4 becomes 5.
        current++;

        final Prefs prefs = Prefs.getInstance();

        // The counter is committed directly when Prefs is ready; otherwise it is held in
        // pendingValues under the counter key.
        if (prefs.isReady())
            Prefs.preferences.edit().putInt("SESSION_COUNTER", current).commit();

        else prefs.pendingValues.put(Prefs.PrefKey.SESSION_COUNTER, current);
    }
}
