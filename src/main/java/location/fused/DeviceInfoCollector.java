package location.fused;

import com.google.android.gms.common.api.Api;

/**
 * The activity-recognition client that the sleep-segment and activity-update calls are made for
 * (WebResourceCache, ServiceRemoteCall); it runs on the fused location API.
 */
public final class DeviceInfoCollector {
    public static final Api API = FusedLocationClient.API;

    private DeviceInfoCollector() {
    }
}
