/*
 * Android broadcast receiver whose onReceive takes the context and intent and does nothing with
 * them.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class EventReceiver extends BroadcastReceiver {
    public static final int FLAG_NONE = 0;

    @Override
    public void onReceive(final Context context, final Intent intent) {
    }
}
