/*
 * A UI action that passes its view to MonitoringSdk.trackView when executed, logging and
 * swallowing any exception so it doesn't escape execute.
 */
package analytics.events;

import android.view.View;

import agent.MonitoringSdk;
import scheduler.UiDispatcher;

/**
 Tracks a web view shown inside a Flutter screen.
 */
public final class WebViewTracker extends UiDispatcher.UiAction {

  public final View view;

  public WebViewTracker(View view) {
    super();

    this.view = view;
  }

  @Override
  public void execute() {
    try {
      MonitoringSdk.trackView(view);
    } catch (Exception e) {
      HybridTouchFilter.logger.logThrowable('e', "error trying to track web view for flutter", e);
    }
  }
}
