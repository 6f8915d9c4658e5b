package tracking;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import lifecycle.ColumnSpec;
import lifecycle.ScanHost;

/** An owner's lifecycle (a lifecycle copy): its owner, held weakly, its observers and its current state. */
public final class LifecycleTracker {
    public final WeakReference<Object> ownerReference;
    public final List<ScanHost> observers = new ArrayList<>();
    public ColumnSpec state;

    public LifecycleTracker(Object owner) {
        this.ownerReference = new WeakReference<>(owner);
    }
}
