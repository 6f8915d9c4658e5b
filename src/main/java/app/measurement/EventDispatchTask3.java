/*
 * When run, this task takes the host's event dispatcher and confirms the thread and
 * initialization. It builds metadata with createMetadata(false) and queues a UserPropertiesFetcher
 * through runOnService, passing along the shared result reference, origin, name and includeAll
 * flag.
 */
package app.measurement;

import java.util.concurrent.atomic.AtomicReference;

public final class EventDispatchTask3 implements Runnable {
   public final EventManager eventManager;
   public final AtomicReference result;
   public final String origin;
   public final String name;
   public final boolean includeAll;

   public EventDispatchTask3(EventManager eventManager, AtomicReference result, String origin, String name, boolean includeAll) {
      this.eventManager = eventManager;
      this.result = result;
      this.origin = origin;
      this.name = name;
      this.includeAll = includeAll;
   }

   @Override
   public final void run() {
      // The cast assumes the event manager's host is an AppMeasurementImpl; any other host type
      // throws ClassCastException here.
      MeasurementManager manager = ((AppMeasurementImpl) this.eventManager.host).getEventDispatcher();
      AtomicReference result = this.result;
      String origin = this.origin;
      String name = this.name;
      boolean includeAll = this.includeAll;
      manager.checkThread();
      manager.checkInitialized();
      AppMetadata3 metadata = manager.createMetadata(false);
      manager.runOnService(new UserPropertiesFetcher(manager, result, origin, name, metadata, includeAll));
   }
}
