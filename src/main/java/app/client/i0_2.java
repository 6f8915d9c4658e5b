package app.client;

import android.transition.Transition;
import android.transition.TransitionManager;
import android.view.ViewGroup;

/** TransitionManager under its obfuscated name: animates the next layout change of a scene root. */
public final class i0_2 {
    private i0_2() {
    }

    /** beginDelayedTransition; a null transition takes the default one. */
    public static void a(ViewGroup sceneRoot, Transition transition) {
        TransitionManager.beginDelayedTransition(sceneRoot, transition);
    }
}
