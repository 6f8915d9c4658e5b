package gesture;

import android.content.Context;
import android.view.GestureDetector;

/** Holds a platform GestureDetector for a listener (impl.detector gets the touch events). */
public final class GestureDetectorWrapper {
    public final Impl impl;

    public GestureDetectorWrapper(Context context, GestureDetector.OnGestureListener listener) {
        this.impl = new Impl(new GestureDetector(context, listener));
    }

    public static final class Impl {
        public final GestureDetector detector;

        Impl(GestureDetector detector) {
            this.detector = detector;
        }
    }
}
