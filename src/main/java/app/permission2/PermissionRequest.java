package app.permission2;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A runtime-permission request of an activity, started for its result as Activity.requestPermissions starts
 * the system's permission screen: the permissions asked for (none when null) and the options handed on as extras.
 * The request code is not in the copy: 1.
 */
public final class PermissionRequest {
    public static final String ACTION_REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    public final Activity activity;
    public final int requestCode = 1;
    public final Map<String, Object> options = new HashMap<>();
    public List<String> permissions;

    public PermissionRequest(Activity activity) {
        this.activity = activity;
    }

    public Intent build() {
        Intent intent = new Intent(ACTION_REQUEST_PERMISSIONS);
        for (Map.Entry<String, Object> option : options.entrySet()) {
            Object value = option.getValue();
            if (value instanceof Integer) {
                intent.putExtra(option.getKey(), (int) (Integer) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(option.getKey(), (boolean) (Boolean) value);
            } else if (value != null) {
                intent.putExtra(option.getKey(), value.toString());
            }
        }
        if (permissions != null) {
            intent.putExtra(EXTRA_PERMISSION_NAMES, permissions.toArray(new String[0]));
        }
        return intent;
    }
}
