package transition;

import android.view.View;

/** The view a transition moves, and how long the move takes in milliseconds. */
public class TransitionTarget {
    public View view;
    public long duration;
}
