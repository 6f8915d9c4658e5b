package app.permission2;

import android.app.Activity;
import android.app.Application;

import app.context2.ContextHolder;

/** What the host calls: initialize the SDK, name its activity, set custom parameters. */
public final class InputField {
    public static void initialize(Application application, String apiToken, ResultCallback callback) {
        ContextHolder.attach(application);
        Prefs.attach(application);
        BackgroundExecutor.getInstance().executor.execute(new InitTask(FeedbackService.getInstance(), callback, apiToken));
    }

    public static void setActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        ContextHolder.attach(activity.getApplication());
        ContextHolder.getInstance().updateBaseContext(activity);
    }

    public static void setOption(Object value, String name) {
        BackgroundExecutor.getInstance().executor.execute(new CustomParameterTask(FeedbackService.getInstance(), name, value));
    }
}
