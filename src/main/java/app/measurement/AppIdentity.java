package app.measurement;

import android.content.Context;

/** The package whose resources hold the app's measurement ids. */
public final class AppIdentity {
    private AppIdentity() {
    }

    public static String getDefaultPackage(Context context) {
        return context.getPackageName();
    }
}
