/*
 * Frame-metrics listener that ignores the window, metrics and id it receives, and calls
 * refreshDirtyState on the held activity for each frame report delivered.
 */
package app.controls;

import android.view.FrameMetrics;
import android.view.Window;

import net.dorlevan.VTCommonActivity;

public final class FrameMetricsListener implements Window.OnFrameMetricsAvailableListener {
    public final VTCommonActivity activity;

    public FrameMetricsListener(VTCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFrameMetricsAvailable(Window window, FrameMetrics metrics, int id) {
        VTCommonActivity activity = this.activity;
        activity.refreshDirtyState();
    }
}
