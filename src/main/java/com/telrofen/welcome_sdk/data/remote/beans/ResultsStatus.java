package com.telrofen.welcome_sdk.data.remote.beans;

import com.telrofen.welcome_sdk.R;

/** The verdict the server gives one checked value, with the icon and colour the results screens show it in. */
public enum ResultsStatus {
    OK(R.drawable.onboard_sdk_results_status_ok, R.color.onboard_sdk_results_status_ok),
    FAIL(R.drawable.onboard_sdk_results_status_fail, R.color.onboard_sdk_results_status_fail),
    MANUAL(R.drawable.onboard_sdk_results_status_manual, R.color.onboard_sdk_results_status_manual);

    private final int iconResId;
    private final int colorResId;

    ResultsStatus(int iconResId, int colorResId) {
        this.iconResId = iconResId;
        this.colorResId = colorResId;
    }

    public boolean isPositive() {
        return this == OK;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getColorResId() {
        return colorResId;
    }
}
