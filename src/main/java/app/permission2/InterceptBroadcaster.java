/*
 * Sends an in-app broadcast describing one intercept event: its command, id, send time, prompt
 * type and metric name, plus an optional reason and, for displayed events, the set and shown
 * appearance modes. Receivers registered with the local broadcast manager for the intercept action
 * get it.
 */
package app.permission2;

import android.content.Intent;
import app.context2.ContextHolder;

public final class InterceptBroadcaster {

    /**
     * Enum constants are Serializable, so a command can travel as an Intent extra.
     */
    public enum InterceptCommand {
        interceptDisplayed, interceptAccepted, interceptDeclined, interceptDeferred, interceptClosed, interceptTriggered
    }


    public static void broadcastIntercept(InterceptCommand interceptCommand, String interceptId, String metricName,
                                          PromptType promptType, InterceptOptions reason,
                                          AppearanceMode  setAppearanceOption, AppearanceMode  displayAppearanceOption) {

        Intent intent = new Intent("com.medallia.digital.mobilesdk.intercept_action");
        intent.putExtra("com.medallia.digital.mobilesdk.extra_intercept_command", interceptCommand);
        intent.putExtra("com.medallia.digital.mobilesdk.extra_id",  interceptId);
        long currentTimeMS = System.currentTimeMillis();

        intent.putExtra("com.medallia.digital.mobilesdk.extra_timestamp", currentTimeMS);   // time broadcast sent
        intent.putExtra("com.medallia.digital.mobilesdk.extra_engagement_type", promptType);
        intent.putExtra("com.medallia.digital.mobilesdk.extra_invite_type", metricName);

        // A null reason is left out rather than stored as an extra.
        if (reason != null)  {
            intent.putExtra("com.medallia.digital.mobilesdk.extra_reason", reason);
        }

        // The two appearance modes are added together or not at all, and only for displayed
        // events; if either is null, neither is sent.
        if (interceptCommand == InterceptCommand.interceptDisplayed
                && setAppearanceOption != null && displayAppearanceOption != null) {
            intent.putExtra("com.medallia.digital.mobilesdk.extra_intercept_appearance_set", setAppearanceOption);
            intent.putExtra("com.medallia.digital.mobilesdk.extra_intercept_appearance_display", displayAppearanceOption);

        }

        // The application context from ContextHolder keeps delivery inside this app's process.
        LocalBroadcastManager.getInstance(ContextHolder.getInstance().getAppContext())
                             .sendBroadcast(intent);
    }
}
