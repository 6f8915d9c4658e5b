/*
 * Callable that queries the event store for one app id, event name and origin and returns that
 * result.
 */
package app.measurement;

import java.util.concurrent.Callable;

public final class QueryCallable implements Callable {
  public final String appId;
  public final String eventName;
  public final String origin;
  public final MeasurementServiceImpl service;

  public QueryCallable(MeasurementServiceImpl service, String appId, String eventName, String origin) {
    this.service = service;
    this.appId = appId;
    this.eventName = eventName;
    this.origin = origin;
  }

  @Override
  public final Object call() {
    // The context is initialized and the store passed to assertValid before the query runs against
    // it.
    MeasurementUploader.initialize(service.measurementContext);
    EventStore eventStore = service.measurementContext.database;
    MeasurementUploader.assertValid(eventStore);
    return eventStore.queryWithFilters(appId, eventName, origin);
  }
}
