/*
 * For every event except Crash and Debug, checks whether the view provider's current view is a
 * SurfaceView. If it is, posts a FlutterTreeCallback to the dispatcher and blocks up to 1000 ms
 * for it. The callback uses this instance's treeCallback builder to fill the event's root and
 * anchor views, or records an error on the event.
 */
package analytics.events;

import android.view.SurfaceView;

import app.element.ServiceLocator;
import app.events.EventInfo;
import app.events.EventType;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.view.ViewProvider;
import scheduler.Dispatcher;

/**
 an EventHandler that fetches the Flutter view tree when the current view is a SurfaceView
 */
public final class FlutterProcessor extends BaseProcessor {

  public static final Logger2 log = LoggerProvider.getLogger(FlutterProcessor.class);

  public final FlutterViewTreeBuilder treeCallback;
  public final Dispatcher flutterTreeFetcher;

  public FlutterProcessor(ServiceLocator locator) {
    super(locator);
    this.treeCallback = new FlutterViewTreeBuilder(locator);
    this.flutterTreeFetcher = (Dispatcher) environment.getService(9);
  }

  @Override
  public int handle(final EventInfo context, EventType type) {
    if (type != EventType.Crash
      && type != EventType.Debug) {

      ViewProvider provider = (ViewProvider) environment.getService(29);
      if (provider != null) {
        Object value = provider.getView();
        if (value instanceof SurfaceView) {
          try {
            this.flutterTreeFetcher.postAndWait(new FlutterTreeCallback(this, context), 1000L);
          } catch (InterruptedException e) {
            log.logThrowable('e', "error trying to get flutter tree", e);
            // Interruption is recorded like the callback's failure paths: the event is marked
            // synced and gets an error entry, here with the _3 tag so the source can be told
            // apart.
            context.synced = true;
            context.addData("error: " + e.getMessage(), "Flutter_FlutterProcessor_3");
          }
        }
      }
    }

    return 2;
  }
}
