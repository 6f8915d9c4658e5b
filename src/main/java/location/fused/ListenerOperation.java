/*
 * Performs one listener action on the location client, given the listener key, an active flag and
 * the completion source.
 */
package location.fused;

import com.google.android.gms.common.api.internal.ListenerHolder;

import com.google.android.gms.tasks.TaskCompletionSource;

public interface ListenerOperation {
    void execute(LocationClient service, ListenerHolder.ListenerKey key, boolean active, TaskCompletionSource tcs);
}
