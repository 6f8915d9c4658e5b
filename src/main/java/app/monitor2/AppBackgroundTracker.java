/*
 * Sends a Background analytics event, with EventData named AppBackground, each time the app goes
 * to the background, but only while enabled is set. onOpen clears enabled, and nothing shown sets
 * it back, so the events stop for the rest of this object's life. The remaining callbacks do
 * nothing.
 */
package app.monitor2;

import app.agent.BackgroundListener;
import app.agent.SessionListener;
import app.element.ServiceLocator;
import app.events5.EventBus2;
import app.events5.EventData;

public final class AppBackgroundTracker implements BackgroundListener, SessionListener {

  // Data members
  public boolean enabled;

  // Dependencies
  public final EventBus2 analytics;

  public AppBackgroundTracker(EventBus2 analytics) {
    this.enabled = true;
    this.analytics = analytics;
  }

  @Override
  public final void onEvent(Object event) {}

  @Override
  public final void onBackground() {
    if (this.enabled) {
      this.analytics.dispatch(EventBus2.EventType.Background, new EventData("AppBackground"));
    }
  }

  @Override
  public final void onOpen() {
    this.enabled = false;
  }

  @Override
  public final void onClose() {}

  @Override
  public final void onEvent(ServiceLocator serviceLocator) {}
}
