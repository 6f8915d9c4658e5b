/*
 * Holds the activity passed to its constructor so the listener's callbacks can reach that screen.
 */
package net.dorlevan;

import callbacks.ViewCallbacks;

public final class ActivityCallback implements ViewCallbacks.Listener
{
    public final VTCommonActivity activity;

    public ActivityCallback(VTCommonActivity activity)
    {
        this.activity = activity;
    }
}
