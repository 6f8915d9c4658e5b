/*
 * Keeps a timeline of event tags in a TimedEventCache and hands the nearest one back to later
 * events. Interaction events are recorded under the custom, crashReport and rawCapture keys.
 * Background, network and debug events are recorded only under crashReport and rawCapture. Crash,
 * PayLoad and Activity events instead look up the entry nearest their timestamp and wrap it in a
 * ByteDecoder as the event's sessionInfo.
 */
package analytics.events;

import android.text.TextUtils;

import app.events.EventInfo;
import app.events.EventType;
import app.events.TimedEventCache;
import app.masking.util.ViewInfo;
import telemetry.ByteDecoder;

import java.util.HashMap;
import java.util.Map;

/**
 an EventHandler that records event attributes as tags and attaches the nearest recorded tags to events
 */
public final class EventRouter extends BaseProcessor {

  public final TimedEventCache reporter;

  public EventRouter(TimedEventCache reporter) {
    this.reporter = reporter;
  }

  @Override
  public int handle(final EventInfo context, EventType type) {
    switch (type) {
      case Custom:
      case Tilt:
      case Touch:
      case Key:
      case Web:
        // Each add gets its own map from buildEventParams, so the three keys never share one
        // mutable map; control then falls into the next group for the other two keys.
        reporter.add(app.events5.EventType.custom, buildEventParams(context), context.timestamp);
        // fall through
      case AppBackground:
      case NetworkConnected:
      case NetworkLost:
      case Debug:
        reporter.add(app.events5.EventType.crashReport, buildEventParams(context), context.timestamp);
        reporter.add(app.events5.EventType.rawCapture, buildEventParams(context), context.timestamp);
        break;
      // attach the nearest recorded tags to the event
      case Crash:
        // If the cache has nothing under crashReport, sessionInfo stays as it was.
        Map<String, Object> props = reporter.findNearest(app.events5.EventType.crashReport, context.timestamp);
        if (props != null) {
          context.sessionInfo = new ByteDecoder(props);
        }
        break;
      case PayLoad:
        Map<String, Object> props2 = reporter.findNearest(app.events5.EventType.rawCapture, context.timestamp);
        if (props2 != null) {
          context.sessionInfo = new ByteDecoder(props2);
        }
        break;
      case Activity:
        // An Activity keeps any sessionInfo already set and only then falls back to the nearest
        // custom tags.
        if (context.sessionInfo == null) {
          Map<String, Object> props3 = reporter.findNearest(app.events5.EventType.custom, context.timestamp);
          if (props3 != null) {
            context.sessionInfo = new ByteDecoder(props3);
          }
        }
        break;
    }
    return 2;
  }

  /**
   * action and applicationPage are always set, and transition is dereferenced unchecked, so it
   * must be non-null. View fields are added only when non-empty: a locator with id "btn" and empty
   * displayText and selector gives {action, applicationPage, componentId}.
   */
  public static HashMap buildEventParams(EventInfo context) {
    HashMap<String, Object> params = new HashMap<>();
    params.put("action", context.type.label);
    params.put("applicationPage", context.transition.buildScreenName());

    ViewInfo locator = context.locator;
    if (locator != null) {
      String componentId = locator.id;
      if (!TextUtils.isEmpty(componentId)) {
        params.put("componentId", componentId);
      }
      String visualName = locator.displayText;
      if (!TextUtils.isEmpty(visualName)) {
        params.put("visualName", visualName);
      }
      String selector = locator.selector;
      if (!TextUtils.isEmpty(selector)) {
        params.put("selector", selector);
      }
    }
    return params;
  }
}
