/*
 * Wraps an Activity as a BaseApi by passing it straight to the superclass constructor.
 */
package remote;

import android.app.Activity;

import api.BaseApi;

public final class ActivityApi extends BaseApi {
    public ActivityApi(Activity activity) {
        super(activity);
    }
}
