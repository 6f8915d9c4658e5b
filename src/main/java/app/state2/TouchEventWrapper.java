package app.state2;

import android.view.MotionEvent;

/** A touch that a wrapped window saw, as posted on the agent's event bus (core4.GestureWindowHandler). */
public final class TouchEventWrapper {
    public final MotionEvent event;

    public TouchEventWrapper(MotionEvent event) {
        this.event = event;
    }
}
