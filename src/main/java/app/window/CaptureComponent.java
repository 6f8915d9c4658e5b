package app.window;

import android.view.View;

import app.events5.ActionType;

/** A part of the capture agent that a window callback reports to. */
public interface CaptureComponent {

    /** Receives the touches a window's detectors recognise. */
    interface Entry {
        void onTouchEvent(TouchTarget touchTarget, TouchEvent.Source source, ActionType actionType, View touchedView);

        void onTouchChanged(TouchEvent.Source source, ActionType actionType, View touchedView);
    }
}
