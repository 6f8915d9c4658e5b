package appinfo;

import android.content.Context;

/** A value read from the app's own info (a library version, the target SDK, ...). */
public final class AppInfoValue {

    /** Reads the value from the app's context. */
    public interface Extractor {
        String extract(Context context);
    }
}
