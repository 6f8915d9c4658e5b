/*
 * Times how long each activity and each named fragment spends in two phases, keeping one
 * PageTimers per activity (keyed by its hashCode) and one per fragment name. When an activity
 * stops, it dispatches a PageUnload event carrying those timers. The active timer runs from state
 * creation until onActivityCreated (or onDestroyed for fragments), which then starts the visible
 * timer, and a pause stops the visible timer. Fragment entries collect in one map, which each
 * activity stop hands to the event and replaces. Once onOpen runs, every timing handler returns
 * early, and nothing shown turns tracking back on.
 */
package app.monitor2;

import android.app.Activity;

import app.agent.ActivityEventListener;
import app.agent.ActivityStateListener;
import app.agent.FragmentEventListener;
import app.agent.SessionListener;
import app.core.ConfigurationProcessor;
import app.element.ServiceLocator;
import app.events5.EventBus2;
import app.events5.EventData;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import color.ColorUtils;

import java.util.HashMap;

public final class PageLifecycleMonitor implements ActivityEventListener, ActivityStateListener, SessionListener, FragmentEventListener {

  public static final Logger2 LOG = LoggerProvider.getLogger(PageLifecycleMonitor.class);

  // Components
  public final HashMap<Integer, PageTimers> activityStates;
  /**
   * Not final because onActivityStopped swaps in a new map. Fragments are keyed by name only, so a
   * second fragment with the same name overwrites the first entry (onCreated) or reuses it
   * (onStarted).
   */
  public HashMap<String, PageTimers> fragmentStates;

  // Flags
  public volatile boolean enabled;

  // Dependencies
  public final EventBus2 analytics;

  public PageLifecycleMonitor(EventBus2 analytics) {

    // Components & flags
    this.activityStates = new HashMap<>();
    new HashMap<>();
    this.fragmentStates = new HashMap<>();
    this.enabled = true;

    // Dependencies
    this.analytics = analytics;
  }

  @Override
  public final void onActivityTitled(Activity activity, String title) {
    LOG.logMessage('d', "onActivityAppear:'%s'", title);
  }

  @Override
  public final void onOpen() {
    this.enabled = false;
  }

  @Override
  public final void onActivityStopped(Activity activity) {

    if (!this.enabled) {
      return;
    }

    // Remove activity state
    PageTimers activityState = this.activityStates.remove(activity.hashCode());
    // Hands the current fragment map to this event and starts a fresh one, so fragments seen after
    // this stop count toward the next page. The swap happens even when the check below returns
    // early.
    HashMap<String, PageTimers> fragmentState = this.fragmentStates;
    this.fragmentStates = new HashMap<>();

    // Nothing is reported when this activity has no entry and the swapped fragment map is null or
    // empty according to ConfigurationProcessor.
    if (activityState == null && ConfigurationProcessor.isNullOrEmpty(fragmentState)) {
      LOG.logMessage('w', "onActivityStopped: Activity '%s' not found",
                                                activity.getClass().getSimpleName());
      return;
    }

    Class<?> activityClass = activity.getClass();
    ColorUtils.getDisplayName(activity);
    EventData pageUnloadInfo = new EventData(activityClass);
    if (activityState != null) {
      // Closes the visible period before the timers are attached; stop does nothing if the timer
      // is not running.
      activityState.visibleTimer.stop();
      pageUnloadInfo.setProperty(activityState, "PageUnloadMetrics");

    }

    if (!ConfigurationProcessor.isNullOrEmpty(fragmentState)) {
      pageUnloadInfo.setProperty(fragmentState, "PageUnloadFragmentsMetrics");
    }

    this.analytics.dispatch(EventBus2.EventType.PageUnload, pageUnloadInfo);
  }

  @Override
  public final void onActivityResumed(Activity activity) {

    if (!this.enabled) {
      return;
    }
    // Create and start timers if the activity is not tracked yet
    if (this.activityStates.get(activity.hashCode()) == null) {
      PageTimers activityState = new PageTimers();
      activityState.activeTimer.start();
      this.activityStates.put(activity.hashCode(), activityState);
    }
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    if (!this.enabled) {
      return;
    }
    // Stop visible timer
    PageTimers activityState = this.activityStates.get(activity.hashCode());
    if (activityState != null) {
      // Only the visible timer stops here; a later onActivityCreated restarts it from its
      // accumulated total.
      activityState.visibleTimer.stop();
    } else {
      LOG.logMessage('w', "onActivityPaused: Activity '%s' not found",
                                                activity.getClass().getSimpleName());
    }
  }

  @Override
  public final void onActivityNamed(Activity activity, String pageName) {

    if (!this.enabled) {
      return;
    }

    // Create activity state and start its timer
    PageTimers activityState = new PageTimers();
    activityState.activeTimer.start();
    this.activityStates.put(activity.hashCode(), activityState);
  }

  @Override
  public final void onActivityCreated(Activity activity) {

    if (!this.enabled) {
      return;
    }

    PageTimers activityState = this.activityStates.get(activity.hashCode());

    if (activityState != null) {
      // Ends the active period and starts or resumes the visible one. Without an entry from an
      // earlier resume or naming, nothing is timed.
      activityState.activeTimer.stop();
      activityState.visibleTimer.start();
    } else {
      LOG.logMessage('w', "onActivityResumed: Activity '%s' not found",
                                                activity.getClass().getSimpleName());
    }
  }

  @Override
  public final void onReset() {
  }

  @Override
  public final void onCreated(String fragmentName) {

    if (!this.enabled) {
      return;
    }

    // Always replaces any entry with the same name, which resets its timers.
    PageTimers fragmentState = new PageTimers();
    fragmentState.activeTimer.start();
    this.fragmentStates.put(fragmentName, fragmentState);
  }

  @Override
  public final void onStarted(String fragmentName) {

    if (!this.enabled) {
      return;
    }

    // Create fragment state if missing
    PageTimers fragmentState = this.fragmentStates.get(fragmentName);
    // Reuses an existing entry so its timers keep running.
    if (fragmentState == null) {

      fragmentState = new PageTimers();
      fragmentState.activeTimer.start();

      this.fragmentStates.put(fragmentName, fragmentState);
    }
  }

  @Override
  public final void onResumed(String fragmentName, EventData eventData) {
    // Nothing to do here...
  }

  @Override
  public final void onPaused(String fragmentName, EventData eventData) {
    if (!this.enabled) {
      return;
    }

    // Stop visible timer when the fragment goes into background
    PageTimers fragmentState = this.fragmentStates.get(fragmentName);
    if (fragmentState != null) {
      fragmentState.visibleTimer.stop();
    } else {
      LOG.logMessage('w', "onFragmentPaused: Fragment '%s' not found", fragmentName);
    }
  }

  @Override
  public final void onDestroyed(String fragmentName, EventData eventData) {

    if (!this.enabled) {
      return;
    }

    PageTimers fragmentState = this.fragmentStates.get(fragmentName);
    if (fragmentState != null) {
      // Same hand-over as onActivityCreated: the active timer ends, and the visible timer starts
      // or resumes.
      fragmentState.activeTimer.stop();
      fragmentState.visibleTimer.start();
    } else {
      LOG.logMessage('w', "onFragmentAppear: Fragment '%s' not found", fragmentName);
    }
  }

  @Override
  public final void onClose() {
  }

  @Override
  public final void onEvent(ServiceLocator serviceLocator) {}

}
