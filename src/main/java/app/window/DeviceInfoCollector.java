package app.window;

import android.view.GestureDetector;

/** The touch and gesture detectors that an activity's window callback feeds. */
public class DeviceInfoCollector implements CaptureComponent {
    public final GestureDetector touchDetector;
    public final GestureDetector gestureDetector;

    public DeviceInfoCollector(GestureDetector touchDetector, GestureDetector gestureDetector) {
        this.touchDetector = touchDetector;
        this.gestureDetector = gestureDetector;
    }
}
