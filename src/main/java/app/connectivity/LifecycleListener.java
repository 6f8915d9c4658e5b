/*
 * Contract for being told when a Context is attached or detached, when an activity is created, and
 * when the app moves between foreground and background.
 */
package app.connectivity;

import android.app.Activity;
import android.content.Context;

public interface LifecycleListener {

    void onAttachContext(Context context);

    void onDetachContext(Context context);

    void onActivityCreated(Activity activity);

    void onActivityVisibility(Activity activity, boolean isAppInBackground);
}
