package adservices;

import android.content.Context;
import android.net.Uri;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.Unit;

/**
 * Stands in for the Privacy Sandbox ad services measurement client (androidx.privacysandbox.ads
 * MeasurementManagerFutures under the name the engine calls it), an ad service that is not served: no
 * device here offers it, so obtaining one gives null and no trigger is registered.
 */
public abstract class MeasurementClient {
    public static MeasurementClient obtain(Context context) {
        return null;
    }

    public abstract ListenableFuture<Unit> registerTrigger(Uri trigger);
}
