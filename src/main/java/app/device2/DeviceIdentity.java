/*
 * Supplies a device ID persisted in shared preferences and an in-memory session ID, each created
 * lazily as a random UUID.
 */
package app.device2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class DeviceIdentity
{
  public String sessionId;
  public String sessionToken;
  public String deviceId;

  public final String getDeviceId(Context context)
  {
    // Unlocked fast path; the synchronized block rechecks the field so that concurrent first calls
    // end up with one ID.
    if (deviceId != null)
    {
      return deviceId;
    }
    final SharedPreferences sp = context.getSharedPreferences
      ("SoltefenConfiguration.xml", Context.MODE_PRIVATE);
    final String key = "device_id";

    synchronized (this)
    {
      if (deviceId == null)
      {
        final String did = sp.getString(key, null);

        if (did == null)
        {
          final UUID deviceIdUUID = UUID.randomUUID();

          deviceId = deviceIdUUID.toString();
          // apply() writes asynchronously; later calls read the field through the fast path
          // instead.
          sp.edit().putString(key, deviceId).apply();
        }
        else
        {
          deviceId = did;
        }
      }
      return deviceId;
    }
  }

  public final synchronized String getSessionId()
  {
    if (sessionId == null)
    {
      final UUID id = UUID.randomUUID();

      sessionId = id.toString();
    }
    return sessionId;
  }

  /**
   * A token is regenerated only if one already exists, so a null token stays null.
   */
  public final synchronized void resetSessionId()
  {
    final UUID newSessionId = UUID.randomUUID();

    sessionId = newSessionId.toString();

    if (sessionToken != null)
    {
      final UUID newSessionToken = UUID.randomUUID();

      sessionToken = newSessionToken.toString();
    }
  }
}
