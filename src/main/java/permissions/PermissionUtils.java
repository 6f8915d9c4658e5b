package permissions;

import android.app.Activity;

import androidx.core.content.ContextCompat;

/** Runtime permission checks of the feedback SDK. */
public final class PermissionUtils {
    /** 0 when granted, -1 when not. */
    public static int checkPermission(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission);
    }
}
