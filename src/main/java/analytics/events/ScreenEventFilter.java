/*
 * Fills each event with orientation, SDK type, screen, account and previous-screen data, then
 * returns 2 to keep it or 1 to discard it. While the activity tracker is busy, every event except
 * a Crash is discarded. It also discards screen events on excluded screens, swipes on strict
 * screens, Touch and Tilt events on screens with sensitivity 5, and events with excluded actions.
 * Level-1 Touch events are sampled by a percentage. For Activity actions it also looks up the
 * previous screen and trims the screen history. applyConfiguration replaces the excluded actions,
 * the swipe ratio and the crash-handler recovery flag.
 */
package analytics.events;

import static util.CollectionUtils.isNullOrEmpty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.agent.CrashHandler;
import app.agent.CrashViewProvider;
import app.agent2.AgentMetadata;
import app.agent2.ServiceConfig;
import app.config4.Config;
import app.config4.ConfigConsumer;
import app.config4.RemoteConfig;
import app.element.ActivityTracker;
import app.element.ServiceLocator;
import app.events.EventInfo;
import app.events.EventType;
import app.events5.ActionType;
import app.events5.TimedKey;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.monitor2.GestureTracker;
import app.monitor2.GestureTracker.ScreenInfo;
import app.telemetry2.JsonUtils;
import telemetry.DeviceInfo;

public final class ScreenEventFilter extends BaseProcessor implements ConfigConsumer
{
  public static final Logger2 logger = LoggerProvider.getLogger(ScreenEventFilter.class);
  /**
   * Event types that are checked against the screen exclusion rules in handle.
   */
  public static final List SCREEN_EVENT_TYPES = Arrays.asList(EventType.Activity,
                                                              EventType.Fragment,
                                                              EventType.PageUnload);

  public final DeviceInfo deviceInfo;
  public final CrashViewProvider crashViewProvider;
  public final ActivityTracker activityTracker;
  public final AgentMetadata agentMetadata;
  public final CrashHandler crashHandler;
  public final String sdkType;
  public final GestureTracker gestureTracker;

  /**
   * Empty until applyConfiguration replaces it, so by default no action is excluded.
   */
  public Collection<ActionType> excludedActions = Collections.emptyList();
  /**
   * Percentage used to sample level-1 Touch events; with 100, the default, sampling drops nothing
   * unless randomPercent() exceeds 100.
   */
  public Integer screenshotOnSwipeRatio;
  public boolean recoverFromOverwrite;

  public ScreenEventFilter(final ServiceLocator serviceLocator)
  {
    super(serviceLocator);
    deviceInfo = (DeviceInfo) serviceLocator.getService(13);
    agentMetadata = (AgentMetadata) serviceLocator.getService(26);
    crashViewProvider = (CrashViewProvider) serviceLocator.getService(7);
    activityTracker = (ActivityTracker) serviceLocator.getService(2);
    crashHandler = (CrashHandler) serviceLocator.getService(27);
    gestureTracker = (GestureTracker) serviceLocator.getService(28);
    final String type = (String) ((ServiceConfig) serviceLocator.getService(3)).getMetadata("sdkType");
    // Defaults to Native when no sdkType metadata exists; handle copies it onto every event as
    // slaveId.
    this.sdkType = type == null ? "Native" : type;
    screenshotOnSwipeRatio = 100;
  }

  @Override
  public final int handle(final EventInfo eventInfo, final EventType eventType)
  {
    // 0xFFFFFFFF is -1 as an int and marks an unset ordinal. It is filled from the device
    // orientation: Landscape gives 2, Undefined gives 0, and any other or missing value gives 1.
    if (eventInfo.ordinal == 0xFFFFFFFF)
    {
      final String orientation = JsonUtils.safeGetString(deviceInfo.json, "orientation");
      final int ordinal;
      if (orientation != null)
        switch (orientation)
        {
          case "Landscape":
            ordinal = 2;
            break;
          case "Undefined":
            ordinal = 0;
            break;
          default:
            ordinal = 1;
            break;
        }
      else
        ordinal = 1;
      eventInfo.ordinal = ordinal;
    }
    eventInfo.slaveId = sdkType;
    // The transition is set before the checks below because the exclusion test and the screen
    // descriptor both read it.
    eventInfo.transition = gestureTracker.currentScreen();
    // Crash events skip the busy check, so they still pass while the session is paused.
    if (eventType != EventType.Crash &&
        activityTracker.busy.get())
    {
      logger.logMessage('d', "Session is paused, EVENT %s is discarded!", eventInfo);
      return 1;
    }

    // Only screen events not marked enabled are tested. For example, a Fragment event whose screen
    // has fragments [List, Detail] is discarded when excludedScreens contains Detail.
    if (SCREEN_EVENT_TYPES.contains(eventType) &&
        !eventInfo.enabled)
    {
      // a screen is excluded by its name, one of its fragments or its class name
      final ScreenInfo screen = eventInfo.transition;
      final boolean excluded;
      if (gestureTracker.excludeAllScreens)
        excluded = true;
      else
      {
        final HashSet excludedScreens = gestureTracker.excludedScreens;
        if (isNullOrEmpty(excludedScreens))
          excluded = false;
        else if (excludedScreens.contains(screen.name))
          excluded = true;
        else
        {
          boolean fragmentExcluded = false;
          for (final Object excludedScreen : excludedScreens)
          {
            if (!fragmentExcluded)
              fragmentExcluded = !isNullOrEmpty(screen.fragmentNames) &&
                                 screen.fragmentNames.contains(excludedScreen);
          }
          excluded = fragmentExcluded || excludedScreens.contains(screen.className);
        }
      }
      if (excluded)
      {
        logger.logMessage('d',
                          "Discarding event %s on screen %s as it's discarded due to exclude screen configuration",
                          eventInfo.type,
                          eventInfo.transition);
        return 1;
      }
    }
    eventInfo.label = agentMetadata.getAccountName();
    eventInfo.screenInfo = crashViewProvider.createDescriptor(eventInfo.transition);
    eventInfo.screenName = eventInfo.transition.buildScreenName();
    if (eventInfo.type == ActionType.Activity)
    {
      // walks the screen history back to the first entry older than the timeout, which is the previous screen
      final long currentTimeMillis = System.currentTimeMillis();
      // Entries are added at the front while walking back, so the kept list stays oldest first.
      // For example, with a timeout of 1000 and entries at now-5000, now-3000 and now-200, the
      // walk stops at now-3000: screenHistory becomes the last two entries and prevScreen is the
      // key of the now-3000 entry. If no entry is old enough, screenHistory is left as it was and
      // title becomes null.
      final List history = Collections.synchronizedList(new ArrayList<>());
      String prevScreen = null;
      for (int index = gestureTracker.screenHistory.size() - 1; index >= 0; index--)
      {
        final TimedKey entry = gestureTracker.screenHistory.get(index);
        history.add(0, entry);
        if (currentTimeMillis - entry.timestamp > gestureTracker.prevScreenTimeout)
        {
          gestureTracker.screenHistory = history;
          prevScreen = entry.key;
          GestureTracker.logger.logMessage('d', "retrieving prevScreen %s", prevScreen);
          break;
        }
      }
      eventInfo.title = prevScreen;
    }
    // Swipe events are discarded on screens whose descriptor is strict.
    if (ActionType.Swipe == eventInfo.type && eventInfo.screenInfo.strict)
    {
      logger.logMessage('d',
                        "Discarding event on screen %s as swipe events excluded",
                        eventInfo.transition);
      return 1;
    }
    // Reinstalls the crash handler when recovery is on and the default uncaught-exception handler
    // is no longer a CrashHandler; this check runs for every event that gets this far.
    if (recoverFromOverwrite &&
        !(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler) &&
        crashHandler != null)
    {
      crashHandler.install();
    }

    // Sensitivity 5 discards only Touch and Tilt events; other types go on.
    if (eventInfo.screenInfo.sensitivity == 5 &&
        (eventType == EventType.Touch || eventType == EventType.Tilt))
    {
      return 1;
    }
    // Events without an action type skip the action filters and pass.
    if (eventInfo.type == null)
      return 2;
    // Excluded actions are discarded for any event type; only Touch events go on to sampling.
    if (excludedActions.contains(eventInfo.type))
      return 1;
    else if (eventType != EventType.Touch)
      return 2;
    // Sampling covers level-1 actions only; for example, with a ratio of 30, such an event is
    // discarded whenever randomPercent() returns more than 30.
    if (1 == eventInfo.type.level &&
        screenshotOnSwipeRatio < RemoteConfig.randomPercent())
    {
      return 1;
    }
    return 2;
  }

  @Override
  public final HashSet getDependencies()
  {
    return Config.DEPENDENCY_KEYS;
  }

  @Override
  public final void applyConfiguration(final Config config)
  {
    // Missing keys fall back to an empty list, 100 and false, so a configuration without them
    // restores the defaults.
    final Collection actions = config.getCollection("excludedActions", Collections.emptyList());
    excludedActions = RemoteConfig.parseFeatures(actions);
    screenshotOnSwipeRatio = (Integer) config.getOrDefault(100, "screenshotOnSwipeRatio");
    final Config crashRecording = config.getConfiguration("crashRecording");
    recoverFromOverwrite = (Boolean) crashRecording.getOrDefault(Boolean.FALSE, "recoverFromOverwrite");
  }
}
