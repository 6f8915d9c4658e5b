package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;

/**
 * The engine's activity callbacks: screens are tracked as activities resume and pause, the session
 * tracker hears of each resume and pause on the worker, and a deep link that opens an activity is
 * kept with its query parameters.
 */
public final class ActionDispatcher implements Application.ActivityLifecycleCallbacks {
    public final EventManager manager;

    public ActionDispatcher(EventManager manager) {
        this.manager = manager;
    }

    /** Keeps the deep link's query parameters under its path (on the worker). */
    public static void forward(ActionDispatcher owner, boolean enabled, Uri uri, String packageName, String action) {
        if (!enabled || uri == null || !uri.isHierarchical()) {
            return;
        }
        Bundle params = new Bundle();
        for (String key : uri.getQueryParameterNames()) {
            params.putString(key, uri.getQueryParameter(key));
        }
        owner.manager.sessionManager.storeDeepLink(params, uri.getPath());
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intent intent = activity.getIntent();
        Uri uri = intent == null ? null : intent.getData();
        if (uri != null) {
            manager.getExecutor().post(new ForwardTask(this, savedInstanceState == null, uri, activity.getCallingPackage(), intent.getAction()));
        }
        manager.getScreenTracker().restoreScreenFromBundle(activity, savedInstanceState);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        SessionTracker2 tracker = manager.getSessionTracker();
        long now = SystemClock.elapsedRealtime();
        tracker.getExecutor().post(() -> SessionTracker2.endSession(tracker, now));
        manager.getScreenTracker().onActivityResumed(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        manager.getScreenTracker().onActivityPaused(activity);
        SessionTracker2 tracker = manager.getSessionTracker();
        long now = SystemClock.elapsedRealtime();
        tracker.getExecutor().post(() -> SessionTracker2.startSession(tracker, now));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        manager.getScreenTracker().saveScreenToBundle(activity, outState);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        manager.getScreenTracker().screenByActivity.remove(activity);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
