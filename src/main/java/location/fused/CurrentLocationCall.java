/*
 * Holds two untyped slots, request and callback, whose contents depend on the constructor used. As
 * a RemoteCall, accept sends a current-location request and its cancellation token to the
 * connected LocationClient, together with the task to complete. The surface constructors only
 * store a non-null surface, and queryProvider reads through a content resolver.
 */
package location.fused;

import android.graphics.SurfaceTexture;
import android.view.SurfaceHolder;

import butterknife.ButterKnife$1;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.w4_2;
import com.google.android.gms.location.CurrentLocationRequest;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import androidx.appcompat.widget.o_2;

import app.measurement.AppConfigStore;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class CurrentLocationCall implements RemoteCall {
    /**
     * Typed Object because the constructors store different kinds of values here; accept needs a
     * CancellationToken in this slot.
     */
    public Object callback;
    public Object request;

    /**
     * For accept to work, request must be a CurrentLocationRequest and callback a
     * CancellationToken.
     */
    public CurrentLocationCall(Object request, Object callback) {
        this.request = request;
        this.callback = callback;
    }

    /**
     * Stores a non-null texture in callback; a null texture throws IllegalArgumentException.
     */
    public CurrentLocationCall(SurfaceTexture texture) {
        if (texture != null) {
            this.callback = texture;
            return;
        }
        int seed = CommonUtils.seed();
        throw new IllegalArgumentException(CommonUtils.transformChars(5, 75,
                seed * 4 % seed != 0 ? o_2.B(78, 13, "") : ""));
    }

    /**
     * Stores a non-null holder in request; a null holder throws IllegalArgumentException.
     */
    public CurrentLocationCall(SurfaceHolder holder) {
        if (holder != null) {
            this.request = holder;
            return;
        }
        int seed = ConfigurationProcessor.seed();
        throw new IllegalArgumentException(ConfigurationProcessor.transformChars(121, 3,
                seed * 2 % seed == 0 ? "" : ButterKnife$1.b(18, "")));
    }

    public CurrentLocationCall(AppConfigStore appConfigStore, String key) {
        this.callback = appConfigStore;
        this.request = key;
    }

    /**
     * Casts request to w4_2 and callback to String, so any other contents fail with
     * ClassCastException.
     */
    public final Object queryProvider() {
        return n4_2.a(((w4_2) this.request).a_5.getContentResolver(), (String) this.callback);
    }

    /**
     * client is the connected LocationClient and completion is the TaskCompletionSource for this
     * call, which is handed to getCurrentLocation so it can report the outcome.
     */
    @Override
    public final void accept(Object client, Object completion) {
        Api.ClientKey clientKey = FusedLocationClient.API_CLIENT_KEY;
        ((LocationClient) client).getCurrentLocation((CurrentLocationRequest) this.request, (CancellationToken) this.callback, (TaskCompletionSource) completion);
    }
}
