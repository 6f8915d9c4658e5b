package app.config2;

import android.util.Log;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

/**
 * The configuration engine's JavaScript runtime. The app bundled Duktape, which no package serves;
 * the scripts run on Mozilla Rhino (interpreted), in one scope kept for the bridge's lifetime.
 */
public final class DuktapeBridge {
    private static final String TAG = "DuktapeBridge";

    /** Resolves the texts that the scripts name (the app's text resolver). */
    public final Object resolver;
    private final Scriptable scope;

    public DuktapeBridge(Object resolver) {
        this.resolver = resolver;
        Context cx = enter();
        try {
            scope = cx.initStandardObjects();
        } finally {
            Context.exit();
        }
    }

    private static Context enter() {
        Context cx = Context.enter();
        cx.setOptimizationLevel(-1);
        return cx;
    }

    /** Runs the script in the bridge's scope and returns its result as a Java value. */
    public synchronized Object evaluate(String script) {
        Context cx = enter();
        try {
            Object result = cx.evaluateString(scope, script, TAG, 1, null);
            return Context.jsToJava(result, Object.class);
        } finally {
            Context.exit();
        }
    }

    public void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
