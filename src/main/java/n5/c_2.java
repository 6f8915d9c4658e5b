package n5;

import android.util.Log;

/** The animation's warning log. */
public final class c_2 {
    private c_2() {
    }

    public static void b(String message) {
        Log.w("AnimationComposition", message);
    }
}
