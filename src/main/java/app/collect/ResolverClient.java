/*
 * Creates a GoogleApi client for an activity, bound to the Api in ClientApis with no options and
 * the default settings.
 */
package app.collect;

import android.app.Activity;

import app.dalvato.ClientApis;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public final class ResolverClient extends GoogleApi {
    public ResolverClient(Activity activity) {
        super(activity, ClientApis.api, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
