package app.http3;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;

/**
 * Stands in for Play services' advertising-id client (the ad-ID service is not served): no service
 * answers here, so every read fails with IOException and there is no connection to close.
 */
public final class AdvertisingIdProvider {

    public static AdvertisingIdInfo fetch(Context context) throws PackageManager.NameNotFoundException, IOException {
        throw new IOException("advertising-id service not available");
    }

    public static Info getInfo(Context context) throws IOException {
        throw new IOException("advertising-id service not available");
    }

    /** Called by the watchdog when a read took too long. */
    public void notifyTimeout() {
    }

    public static final class AdvertisingIdInfo {
        public String advertisingId;
        public boolean limitAdTracking;
    }

    public static final class Info {
        public String id;
        public boolean limitAdTracking;
    }
}
