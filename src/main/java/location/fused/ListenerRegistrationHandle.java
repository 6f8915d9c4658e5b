/*
 * Exposes the holder swap, the holder lookup and the unregister step of a listener registration.
 */
package location.fused;

import com.google.android.gms.common.api.internal.ListenerHolder;

public interface ListenerRegistrationHandle {
    void setListenerHolder(ListenerHolder listenerHolder);
    ListenerHolder getListenerHolder();
    void unregister();
}
