package snapshots;

import android.view.View;

import inspect.ViewInspector;

/** The view tag reader where the SDK's resources are absent: no view is tagged, none has a label. */
public final class NoOpScreenTracker implements ViewInspector {
    @Override
    public final boolean isViewValid(View view) {
        return false;
    }

    @Override
    public final String describeView(View view) {
        return null;
    }
}
