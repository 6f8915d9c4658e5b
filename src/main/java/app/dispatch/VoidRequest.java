/*
 * ConnectionRequest with type 2 and no result value. deliver succeeds with null when a boolean
 * flag in the reply Bundle is true, and otherwise fails with a RequestError. wantsResult returns
 * true, so QueueDrainer sends that flag as true.
 */
package app.dispatch;

import android.os.Bundle;

import butterknife.ViewCollections$1;

import app.core.CommonUtils;

public final class VoidRequest extends ConnectionRequest<Void> {
    public VoidRequest(int requestId, Bundle bundle) {
        super(requestId, 2, bundle);
    }

    @Override
    public final void deliver(Bundle data) {
        int seed = ViewCollections$1.a();
        // A missing key reads as false, so an empty reply Bundle fails the request.
        if (data.getBoolean(ViewCollections$1.b(3, 57,
                seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(69, 62, "")), false)) {
            succeed(null);
            return;
        }
        int errorSeed = ViewCollections$1.a();
        fail(new RequestError(ViewCollections$1.b(3, 48, errorSeed * 2 % errorSeed == 0
                ? "" : ViewCollections$1.b(51, 64, "")), null));
    }

    @Override
    public final boolean wantsResult() {
        return true;
    }
}
