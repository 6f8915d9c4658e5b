package app.window;

import trackers.Trackers;

/** A part of the capture agent that a window callback reports to. */
public interface CaptureComponent {

    /** Receives the touches a window's detectors recognise. */
    interface Entry extends Trackers.ActiveTracker {
        /** A sensor (shake, tilt) detector connected. */
        void onConnected(Object sensorEventData);
    }
}
