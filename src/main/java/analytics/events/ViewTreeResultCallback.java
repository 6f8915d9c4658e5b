package analytics.events;

import android.view.View;

import app.telemetry2.ViewResultListener;

import java.util.Map;

public final class ViewTreeResultCallback
extends FlutterViewTreeBuilder.TreeResultCallback {
    public final FlutterViewTreeBuilder builder;
    public final ViewResultListener callback;

    public ViewTreeResultCallback(FlutterViewTreeBuilder builder, ViewResultListener callback) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public final void onViewResult(Map<String, Object> map, boolean success, Exception exception) {
        ViewResultListener callback = this.callback;
        if (success) {
            float density = FlutterViewTreeBuilder.density;
            float screenArea = FlutterViewTreeBuilder.screenArea;
            // Density serves as both scale factors, mapping logical units to device pixels. For
            // example, at 3.0 a node at x=10 with width 100 spans pixels 30 to 331. Exceptions
            // from buildView are not caught here.
            View view = this.builder.buildView(map, density, density, screenArea);
            if (callback != null) {
                callback.onViewResult(view, true, null);
            }
        } else if (callback != null) {
            callback.onViewResult(null, false, exception);
        }
    }
}
