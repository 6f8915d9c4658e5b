/*
 * Remote call that switches mock location mode on or off on the connected LocationClient, which
 * receives the task to complete.
 */
package location.fused;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class MockModeCall implements RemoteCall {
    public final boolean enabled;

    public MockModeCall(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * client must be a LocationClient; any other type fails the cast.
     */
    @Override
    public final void accept(Object client, Object completion) {
        Api.ClientKey clientKey = FusedLocationClient.API_CLIENT_KEY;
        ((LocationClient) client).setMockMode((TaskCompletionSource) completion, enabled);
    }
}
