/*
 * Google Play services remote call: when the API client invokes accept, it passes its item list
 * and the task completion source to LocationClient.fetchItems. The list constructor keeps the
 * caller's list reference rather than a copy.
 */
package app.inventory;

import com.google.android.gms.common.api.internal.RemoteCall;

import java.util.ArrayList;
import java.util.List;

import location.fused.LocationClient;

public final class BatchRemoteCall implements RemoteCall {
    public List items;

    public BatchRemoteCall() {
        this.items = new ArrayList();
    }

    public BatchRemoteCall(List list) {
        this.items = list;
    }

    @Override
    public final void accept(Object api, Object callback) {
        ((LocationClient) api).fetchItems(this.items, (com.google.android.gms.tasks.TaskCompletionSource) callback);
    }
}
