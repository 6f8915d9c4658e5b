package appops;

import android.app.AppOpsManager;
import android.content.Context;

/** App-op calls that need Android 10 (API 29). */
public final class AppOpsApi29 {

    private AppOpsApi29() {
    }

    public static AppOpsManager getManager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int checkOp(AppOpsManager manager, String op, int uid, String packageName) {
        if (manager == null) {
            return AppOpsManager.MODE_IGNORED;
        }
        return manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
