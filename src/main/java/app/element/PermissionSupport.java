package app.element;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionSupport {

    private PermissionSupport() {
    }

    /** Asks the context whether the app was granted a permission. */
    public static final class ContextPermissionChecker implements PermissionChecker {
        public final Context context;

        public ContextPermissionChecker(Context context) {
            this.context = context;
        }

        @Override
        public final boolean hasPermission(String permission) {
            return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
    }
}
