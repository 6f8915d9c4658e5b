package dev.b3nedikt.restring;

import android.content.Context;

/**
 * Stand-in for Restring (dev.b3nedikt.restring, B3nedikt's runtime string replacement library, not
 * served). No replacement strings are held here, so a wrapped context is the context itself.
 */
public final class Restring {

    private Restring() {
    }

    public static Context wrapContext(Context context) {
        return context;
    }
}
