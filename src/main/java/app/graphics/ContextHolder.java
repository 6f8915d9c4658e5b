/*
 * Wraps an Android Context so it can be passed wherever a k5.c_2 is expected.
 */
package app.graphics;

import android.content.Context;

public final class ContextHolder implements k5.c_2 {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
