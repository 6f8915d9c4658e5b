package app.net5;

import android.app.Activity;
import android.content.Context;

import java.util.concurrent.Executor;

/**
 * The SDK's static view of the app: its application context, id and background executor, read from
 * the host's session singleton ({@link app.controls.AppContext}).
 */
public final class AppContext {

    private AppContext() {
    }

    public static Context getContext() {
        Activity activity = app.controls.AppContext.getInstance().getActivity();
        return activity == null ? null : activity.getApplicationContext();
    }

    public static Context context() {
        return getContext();
    }

    public static String getAppId() {
        Context context = getContext();
        return context == null ? null : context.getPackageName();
    }

    public static Executor get() {
        return app.controls.AppContext.getExecutor();
    }
}
