package task;

import android.app.Activity;

/** Work that runs with the current activity. */
public interface ActivityTask {
    void runWith(Activity activity);
}
