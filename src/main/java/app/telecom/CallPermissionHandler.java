package app.telecom;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import app.handlers.PreferenceHandlerDispatcher;
import app.settings2.BooleanPreferenceHandler;
import app.settings2.IntPreferenceHandler;

/**
 * The phone-call permission of the activity that app.session5.SessionLauncher hands out: whether the
 * app may place calls, and the permission check's own result (PackageManager.PERMISSION_GRANTED or _DENIED).
 */
public final class CallPermissionHandler implements PreferenceHandlerDispatcher {
    private final Activity activity;

    public CallPermissionHandler(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void handle(BooleanPreferenceHandler first, IntPreferenceHandler second) {
        int status = ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE);
        first.handle(status == PackageManager.PERMISSION_GRANTED);
        second.handle(status);
    }
}
