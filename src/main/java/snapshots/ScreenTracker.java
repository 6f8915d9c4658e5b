package snapshots;

import android.text.TextUtils;
import android.view.View;

import inspect.ViewInspector;

/**
 * The view tag reader where the SDK's resources are present (ReflectionHelper.soltefenAvailable):
 * a view whose tag is text is tagged, and that text is its label.
 */
public final class ScreenTracker implements ViewInspector {
    @Override
    public final boolean isViewValid(View view) {
        return describeView(view) != null;
    }

    @Override
    public final String describeView(View view) {
        Object tag = view != null ? view.getTag() : null;
        return tag instanceof CharSequence && !TextUtils.isEmpty((CharSequence) tag) ? tag.toString() : null;
    }
}
