/*
 * Gets the event dispatcher through the owner's delegate and checks that it is initialized and
 * started. It then submits a ListFetchTask with the shared AtomicReference, name, value and
 * freshly built app metadata. This task never writes the reference itself; it only passes it on.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceTask implements Runnable {
    public final EventManager owner;
    public final AtomicReference reference;
    public final String name;
    public final String value;

    public ReferenceTask(EventManager owner, AtomicReference reference, String name, String value) {
        this.owner = owner;
        this.reference = reference;
        this.name = name;
        this.value = value;
    }

    @Override
    public final void run() {
        MeasurementManager dispatcher = ((AppMeasurementImpl) this.owner.delegate).getEventDispatcher();
        AtomicReference reference = this.reference;
        String name = this.name;
        String value = this.value;
        dispatcher.assertInitialized();
        dispatcher.ensureStarted();
        AppMetadata3 appMetadata = dispatcher.getAppMetadata(false);
        dispatcher.submit(new ListFetchTask(dispatcher, reference, name, value, appMetadata));
    }
}
