package com.telrofen.welcome_sdk.ui.geolocation;

import android.Manifest;
import android.content.DialogInterface;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.telrofen.welcome_sdk.ui.BaseActivity;

/** The geolocation screen: its button asks for the location permission; leaving it closes the screen. */
public class GeolocationActivity extends BaseActivity implements GeolocationContract.View {
    /** Request code of the location permission request. */
    public static final int REQUEST_LOCATION_PERMISSION = 1;

    /** Injected by GeolocationActivity_MembersInjector. */
    GeolocationPresenter mPresenter;

    /** The screen's button asks for the device's location permission. */
    public static void onViewClicked(GeolocationActivity activity, View view) {
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                REQUEST_LOCATION_PERMISSION);
    }

    /** The user confirmed leaving from the exit dialog. */
    public static void onCancelClicked(GeolocationActivity activity, DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
