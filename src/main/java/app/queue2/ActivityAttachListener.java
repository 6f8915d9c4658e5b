package app.queue2;

import android.app.Activity;

/** Told when the capture agent attaches to a newly shown activity (core4.GestureWindowHandler wraps its window). */
public interface ActivityAttachListener {
    void onActivityAttached(Activity activity);
}
