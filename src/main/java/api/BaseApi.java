package api;

import android.app.Activity;

import app.dalvato.ClientApis;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/** A Play services API client bound to an activity, for the SMS retriever's calls (its API is ClientApis.api). */
public abstract class BaseApi extends GoogleApi<Api.ApiOptions.NoOptions> {
    public BaseApi(Activity activity) {
        super(activity, ClientApis.api, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
