/*
 * Returns 1 for touch events that fall inside a WebView when hybrid mode is on and the provided
 * root view is a SurfaceView, and 2 otherwise. handle walks the views from the event's anchor view
 * with a WebViewTracker. For each WebView it visits, the tracker runs a task through the
 * dispatcher with postAndWait and a limit of 200, then records that view's bounds. The anchor
 * point and the first point of each element are then tested against those bounds.
 */
package analytics.events;

import android.graphics.Rect;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;

import app.agent2.ServiceConfig;
import app.element.ServiceLocator;
import app.events.EventInfo;
import app.events.EventType;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.masking.util.ViewUtils;
import app.traversal.NodeVisitor;
import app.traversal.Traversals;
import app.view.ViewProvider;
import app.window.PointList;
import scheduler.Dispatcher;

public final class HybridTouchFilter extends BaseProcessor
{
  public static final Logger2 logger = LoggerProvider.getLogger(HybridTouchFilter.class);

  /**
   * Read once at construction from isHybridMode, defaulting to false; handle unboxes it, so the
   * value must be non-null.
   */
  public final Boolean hybridMode;
  public final Dispatcher dispatcher;
  public final NodeVisitor<View> walker;

  public HybridTouchFilter(ServiceLocator serviceLocator, Traversals.RecursiveWalker walker)
  {
    super(serviceLocator);
    this.walker = walker;
    final ServiceConfig serviceConfig = (ServiceConfig) serviceLocator.getService(3);
    this.hybridMode = (Boolean) serviceConfig.getValueOrDefault(Boolean.FALSE, "isHybridMode");
    this.dispatcher = (Dispatcher) environment.getService(9);
  }

  @Override
  public final int handle(final EventInfo eventInfo, final EventType eventType)
  {
    // Crash and Debug events, and all events outside hybrid mode, return 2 without a walk.
    if (eventType != EventType.Crash &&
        eventType != EventType.Debug &&
        hybridMode)
    {
      final ViewProvider provider = (ViewProvider) environment.getService(29);
      if (provider != null)
      {
        final View rootView = provider.getView();
        // The WebView walk runs only when the root view is a SurfaceView; any other root returns
        // 2.
        if (rootView instanceof SurfaceView)
        {
          // A new tracker is made for each event, so bounds from an earlier walk never carry over.
          final WebViewTracker tracker = new WebViewTracker(dispatcher);
          walker.walk(eventInfo.anchorView, tracker);
          final Rect webBounds = tracker.bounds;
          // Only Touch events are tested; for other types the walk still runs but its result is
          // unused.
          if (webBounds != null && eventType == EventType.Touch)
          {
            if (eventInfo.anchorPoint != null &&
                webBounds.contains(eventInfo.anchorPoint.x, eventInfo.anchorPoint.y))
            {
              return 1;
            }
            // element and sourceElement must be PointList.Entries with at least one point. Only
            // the first point is tested, rounded to whole pixels; for example (10.6, 3.2) is
            // tested as (11, 3).
            if (eventInfo.element != null &&
                webBounds.contains(Math.round(((PointList.Entries) eventInfo.element).points[0].x),
                                   Math.round(((PointList.Entries) eventInfo.element).points[0].y)))
            {
              return 1;
            }
            if (eventInfo.sourceElement != null &&
                webBounds.contains(Math.round(((PointList.Entries) eventInfo.sourceElement).points[0].x),
                                   Math.round(((PointList.Entries) eventInfo.sourceElement).points[0].y)))
            {
              return 1;
            }
          }
        }
      }
    }
    return 2;
  }

  /**
   * Each visited WebView overwrites bounds, so after the walk it holds the bounds of the last
   * WebView reached.
   */
  public static final class WebViewTracker extends NodeVisitor.ViewVisitor
  {
    public final Dispatcher dispatcher;
    public Rect bounds;

    public WebViewTracker(Dispatcher dispatcher)
    {
      this.dispatcher = dispatcher;
    }

    @Override
    public final int visitView(final View view)
    {
      if (view instanceof WebView)
      {
        try
        {
          final analytics.events.WebViewTracker task = new analytics.events.WebViewTracker(view);
          // If postAndWait throws, bounds is not updated for this view and the error is logged.
          dispatcher.postAndWait(task, 200L);
          bounds = ViewUtils.getBounds(view);
        }
        catch (final Exception e)
        {
          logger.logThrowable('e', "error trying to track web view for flutter", e);
        }
        return 2;
      }
      return 1;
    }
  }
}
