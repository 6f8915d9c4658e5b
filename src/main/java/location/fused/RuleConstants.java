package location.fused;

import com.google.android.gms.common.api.Api;

/** The API the geofencing client is built on: the fused location API, whose client is LocationClient. */
public final class RuleConstants {
    public static final Api API = FusedLocationClient.API;

    private RuleConstants() {
    }
}
