/*
 * Tracks the current screen for each activity and produces screen-view events. Lifecycle callbacks
 * (resume, pause, save and restore state) and the manual setters update the volatile
 * currentScreen/previousScreen pair on the caller's thread. They then post tasks to the executor,
 * each carrying an elapsed-realtime value read at the moment of the change. logScreenEvent runs
 * after checkThread: it builds the event bundle with previous-screen and engagement data, then
 * records lastEvent. screenByActivity caches one screen per Activity instance, and lock guards
 * resumed, resumedActivity and pendingScreenUpdate. Resume must come before setScreenFromBundle,
 * which rejects calls while not resumed.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import support.Strings2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import text.TextDecoder;
import unnamed.KeyDecoder;
import unnamed.MessageUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.ConcurrentHashMap;

public final class ScreenViewTracker extends GuardedAction {
    /**
     * Set by notifyScreenChange and setScreenFromBundle; pausing clears it to null.
     */
    public volatile ConditionalEvent currentScreen;
    /**
     * Used as the "previous" screen whenever currentScreen is null, for example after a pause.
     */
    public volatile ConditionalEvent previousScreen;
    /**
     * Guards resumed, resumedActivity and pendingScreenUpdate; the volatile screen fields are also
     * written outside it.
     */
    public final Object lock = new Object();
    /**
     * The last screen passed to logScreenEvent; getCurrentScreen returns it.
     */
    public ConditionalEvent lastEvent;
    /**
     * The screen set by setScreenFromBundle. While non-null, getOrCreateScreen returns it instead
     * of the activity's cached screen. Resuming a different activity clears it when tracking is
     * enabled.
     */
    public volatile ConditionalEvent pendingScreen;
    public Activity resumedActivity;
    /**
     * True from onActivityResumed until onActivityPaused.
     */
    public boolean resumed;
    /**
     * Keyed by Activity instance, with ConditionalEvent values, and filled lazily by
     * getOrCreateScreen, setCurrentScreen and restoreScreenFromBundle.
     */
    public final ConcurrentHashMap screenByActivity = new ConcurrentHashMap();
    /**
     * The last manual screen, returned by getCurrentScreen(true) when lastEvent is null.
     */
    public ConditionalEvent lastTaggedScreen;
    /**
     * Set on pause and cleared on resuming a different activity. While set, the next
     * setScreenFromBundle call rejects a screen whose name and class match the current one, and
     * clears the flag.
     */
    public volatile boolean pendingScreenUpdate;

    public ScreenViewTracker(AppMeasurementImpl appMeasurement) {
        super(appMeasurement);
    }

    /**
     * Removes two entries from the caller's bundle, which mutates it, then builds event params
     * from what remains. It logs with log=true, so engagement time since the last logged screen is
     * attached when a lastEvent exists.
     */
    public static void dispatchScreenEvent(ScreenViewTracker tracker, Bundle bundle, ConditionalEvent screenEvent, ConditionalEvent previousEvent, long timestamp) {
        if (bundle != null) {
            int seed = ConfigurationProcessor.getSeed();
            bundle.remove(ConfigurationProcessor.decodeText(45, 4, seed * 3 % seed != 0 ? r0_2.A(62, 103, "") : ""));
            seed = ConfigurationProcessor.getSeed();
            bundle.remove(ConfigurationProcessor.decodeText(47, 2, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(44, "")));
        }
        MeasurementHelper appHelper = tracker.getAppHelper();
        int seed = ConfigurationProcessor.getSeed();
        tracker.logScreenEvent(screenEvent, previousEvent, timestamp, true,
                appHelper.buildEventParams(ConfigurationProcessor.decodeText(91, 3, seed * 2 % seed == 0 ? "" : TextDecoder.decode(7, "")), bundle, null, false));
    }

    @Override
    public final boolean canBegin() {
        return false;
    }

    // Returns the last segment of the canonical class name, cut to the configured maximum length.
    public final String getTruncatedClassName(Class<?> cls, String fallback) {
        int seed;
        String[] segments;
        String className = cls.getCanonicalName();
        // getCanonicalName returns null for anonymous and local classes, so those get the
        // fallback.
        if (className == null) {
            return fallback;
        }
        seed = CommonUtils.getSeedValue();
        segments = className.split(CommonUtils.transformChars(2, 120, seed * 3 % seed != 0 ? r0_2.A(8, 65, "") : ""));
        // If the split yields no parts, an empty string is returned. Otherwise the last part is
        // cut to the settings limit, for example a 120-character part with a limit of 100 keeps
        // its first 100 characters.
        String lastSegment = segments.length > 0 ? segments[segments.length - 1] : "";
        return lastSegment.length() > getSettings().getMaxLength(null) ? lastSegment.substring(0, getSettings().getMaxLength(null)) : lastSegment;
    }

    public final ConditionalEvent getCurrentScreen(boolean allowFallback) {
        // Must be started and on the expected thread. With allowFallback false the result may be
        // null even when a manual screen exists.
        requireStarted();
        checkThread();
        if (!allowFallback) {
            return lastEvent;
        }
        ConditionalEvent primaryScreen = lastEvent;
        return primaryScreen != null ? primaryScreen : lastTaggedScreen;
    }

    public final void restoreScreenFromBundle(Activity activity, Bundle bundle) {
        int seed;
        // A no-op when tracking is disabled or there is no saved state.
        if (!getSettings().isScreenTrackingEnabled() || bundle == null) {
            return;
        }
        seed = ConfigurationProcessor.getSeed();
        Bundle screenBundle = bundle.getBundle(ConfigurationProcessor.decodeText(27, 5, seed * 2 % seed != 0 ? ConfigurationProcessor.decodeText(102, 100, "") : ""));
        if (screenBundle == null) {
            return;
        }
        seed = ConfigurationProcessor.getSeed();
        String screenName = screenBundle.getString(ConfigurationProcessor.decodeText(81, 5, seed * 2 % seed != 0 ? r0_2.A(94, 80, "") : ""));
        seed = ConfigurationProcessor.getSeed();
        String className = screenBundle.getString(ConfigurationProcessor.decodeText(69, 5, seed * 4 % seed != 0 ? CommonUtils.transformChars(111, 23, "") : ""));
        seed = ConfigurationProcessor.getSeed();
        long timestamp = screenBundle.getLong(ConfigurationProcessor.decodeText(14, 4, seed * 2 % seed != 0 ? TextDecoder.decode(86, "") : ""));
        // The long read from the bundle fills the constructor slot that getOrCreateScreen fills
        // with a generated id. A missing key gives 0.
        ConditionalEvent screenEvent = new ConditionalEvent(screenName, className, timestamp);
        // Caching the screen here makes getOrCreateScreen reuse it instead of creating a new one
        // for this activity.
        screenByActivity.put(activity, screenEvent);
    }

    @Deprecated
    public final void setCurrentScreen(Activity activity, String screenName, String className) {
        int seed;
        if (!getSettings().isScreenTrackingEnabled()) {
            LogEmitter logger = getLogger().errorLog;
            seed = ButterKnife$1.a();
            logger.log(ButterKnife$1.b(3, seed * 2 % seed != 0 ? ViewCollections$1.b(97, 117, "") : ""));
            return;
        }
        ConditionalEvent current = currentScreen;
        if (current == null) {
            LogEmitter logger = getLogger().errorLog;
            seed = ButterKnife$1.a();
            logger.log(ButterKnife$1.b(2, seed * 4 % seed != 0 ? MessageUtils.decode(91, "") : ""));
        } else if (screenByActivity.get(activity) == null) {
            LogEmitter logger = getLogger().errorLog;
            seed = ButterKnife$1.a();
            logger.log(ButterKnife$1.b(3, seed * 2 % seed != 0 ? KeyDecoder.decode(1, "") : ""));
        } else {
            // A null class name is derived from the activity's own class.
            if (className == null) {
                seed = ButterKnife$1.a();
                className = getTruncatedClassName(activity.getClass(), ButterKnife$1.b(1, seed * 4 % seed != 0 ? CommonUtils.transformChars(18, 81, "") : ""));
            }
            boolean sameClassName = ConfigurationProcessor.stringEquals(current.screenClass, className);
            boolean sameScreenName = ConfigurationProcessor.stringEquals(current.screenName, screenName);
            if (sameClassName && sameScreenName) {
                LogEmitter logger = getLogger().errorLog;
                seed = ButterKnife$1.a();
                logger.log(ButterKnife$1.b(5, seed * 3 % seed != 0 ? r0_2.A(18, 119, "") : ""));
            } else if (screenName != null && (screenName.length() <= 0 || screenName.length() > getSettings().getMaxLength(null))) {
                LogEmitter logger = getLogger().errorLog;
                seed = ButterKnife$1.a();
                logger.logValue(screenName.length(), ButterKnife$1.b(1, seed * 2 % seed != 0 ? MessageUtils.decode(93, "") : ""));
            } else if (className == null || (className.length() > 0 && className.length() <= getSettings().getMaxLength(null))) {
                LogEmitter logger = getLogger().verboseLog;
                seed = ButterKnife$1.a();
                String logPrefix = ButterKnife$1.b(3, seed * 4 % seed != 0 ? CommonUtils.transformChars(45, 93, "") : "");
                String screenNameLog = screenName;
                if (screenName == null) {
                    seed = ButterKnife$1.a();
                    screenNameLog = ButterKnife$1.b(2, seed * 5 % seed != 0 ? ConfigurationProcessor.decodeText(110, 74, "") : "");
                }
                logger.logArgs(screenNameLog, logPrefix, className);
                // The new screen gets a freshly generated id, replaces the activity's cached entry
                // and is dispatched immediately.
                ConditionalEvent screenEvent = new ConditionalEvent(screenName, className, getAppHelper().generateId());
                screenByActivity.put(activity, screenEvent);
                notifyScreenChange(activity, screenEvent, true);
            } else {
                LogEmitter logger = getLogger().errorLog;
                seed = ButterKnife$1.a();
                logger.logValue(className.length(), ButterKnife$1.b(2, seed * 4 % seed != 0 ? r0_2.A(54, 10, "") : ""));
            }
        }
    }

    /**
     * Moves currentScreen into previousScreen, installs the new screen and posts a
     * DelayedEventTask. The previous screen passed along falls back to previousScreen when nothing
     * is current, as after a pause.
     */
    public final void notifyScreenChange(Activity activity, ConditionalEvent screenEvent, boolean dispatch) {
        ConditionalEvent previous = currentScreen;
        if (currentScreen == null) {
            previous = previousScreen;
        }
        ConditionalEvent resolvedScreen = screenEvent;
        // A screen without a class gets one from the activity's class. All other fields are copied
        // unchanged, and the class stays null if no activity is given.
        if (screenEvent.screenClass == null) {
            String className = null;
            if (activity != null) {
                int seed = ViewCollections$1.a();
                className = getTruncatedClassName(activity.getClass(), ViewCollections$1.b(3, 87, seed * 4 % seed != 0 ? MessageUtils.decode(100, "") : ""));
            }
            resolvedScreen = new ConditionalEvent(screenEvent.screenName, className, screenEvent.screenId, screenEvent.manual, screenEvent.timestamp);
        }
        previousScreen = currentScreen;
        currentScreen = resolvedScreen;
        // The time is read now, so the posted task carries the moment of the change rather than
        // the moment it runs.
        long elapsedTime = getClock().elapsedRealtime();
        getExecutor().post(new DelayedEventTask(this, resolvedScreen, previous, elapsedTime, dispatch));
    }

    /**
     * Sets a manual screen from a bundle while an activity is resumed. Validation and defaulting
     * happen under lock. The new state is published and the event task posted outside it.
     */
    public final void setScreenFromBundle(Bundle bundle, long timestamp) {
        ConditionalEvent current;
        ConditionalEvent previousScreenEvent;
        LogEmitter logger;
        int seed;
        String screenName;
        String className;
        synchronized (lock) {
            if (!resumed) {
                logger = getLogger().errorLog;
                seed = KeyDecoder.seed();
                logger.log(KeyDecoder.decode(2, seed * 3 % seed != 0 ? MessageUtils.decode(50, "") : ""));
                return;
            }
            seed = KeyDecoder.seed();
            screenName = bundle.getString(KeyDecoder.decode(5, seed * 5 % seed != 0 ? o_2.B(19, 118, "") : ""));
            // A null name is allowed. An empty name or one over the limit is rejected with its
            // length logged.
            if (screenName != null && (screenName.length() <= 0 || screenName.length() > getSettings().getMaxLength(null))) {
                logger = getLogger().errorLog;
                seed = KeyDecoder.seed();
                logger.logValue(screenName.length(), KeyDecoder.decode(1, seed * 4 % seed != 0 ? TextDecoder.decode(31, "") : ""));
                return;
            }
            seed = KeyDecoder.seed();
            className = bundle.getString(KeyDecoder.decode(6, seed * 2 % seed != 0 ? ConfigurationProcessor.decodeText(88, 89, "") : ""));
            if (className != null && (className.length() <= 0 || className.length() > getSettings().getMaxLength(null))) {
                logger = getLogger().errorLog;
                seed = KeyDecoder.seed();
                logger.logValue(className.length(), KeyDecoder.decode(5, seed * 5 % seed != 0 ? o_2.B(22, 51, "") : ""));
                return;
            }
            // A missing class is taken from the resumed activity. If no activity is known, a fixed
            // default is used.
            if (className == null) {
                if (resumedActivity != null) {
                    seed = KeyDecoder.seed();
                    className = getTruncatedClassName(resumedActivity.getClass(), KeyDecoder.decode(5, seed * 3 % seed != 0 ? ConfigurationProcessor.decodeText(95, 123, "") : ""));
                } else {
                    seed = KeyDecoder.seed();
                    className = KeyDecoder.decode(3, seed * 5 % seed != 0 ? MessageUtils.decode(24, "") : "");
                }
            }
            current = currentScreen;
            // Only the first call after a pause is compared with the current screen. The flag is
            // cleared whether or not the screen matches, so later identical calls pass.
            if (pendingScreenUpdate && current != null) {
                pendingScreenUpdate = false;
                boolean sameClassName = ConfigurationProcessor.stringEquals(current.screenClass, className);
                boolean sameScreenName = ConfigurationProcessor.stringEquals(current.screenName, screenName);
                if (sameClassName && sameScreenName) {
                    logger = getLogger().errorLog;
                    seed = KeyDecoder.seed();
                    logger.log(KeyDecoder.decode(2, seed * 3 % seed != 0 ? CommonUtils.transformChars(45, 112, "") : ""));
                    return;
                }
            }
        }
        LogEmitter logger2 = getLogger().verboseLog;
        seed = KeyDecoder.seed();
        String logPrefix2 = KeyDecoder.decode(3, seed * 5 % seed != 0 ? o_2.B(93, 102, "") : "");
        String screenNameLog = screenName;
        if (screenName == null) {
            seed = KeyDecoder.seed();
            screenNameLog = KeyDecoder.decode(2, seed * 4 % seed != 0 ? Strings2.decode(40, 86, "") : "");
        }
        String classNameLog = className;
        if (className == null) {
            seed = KeyDecoder.seed();
            classNameLog = KeyDecoder.decode(2, seed * 4 % seed != 0 ? ButterKnife$1.b(24, "") : "");
        }
        logger2.logArgs(screenNameLog, logPrefix2, classNameLog);
        // The same fallback as in notifyScreenChange: with no current screen, the stored previous
        // screen is reported as the previous one.
        previousScreenEvent = currentScreen;
        if (currentScreen == null) {
            previousScreenEvent = previousScreen;
        }
        // The true flag marks the screen as manual. logScreenEvent then picks the manual event
        // name, uses this caller timestamp when non-zero and records the screen as
        // lastTaggedScreen.
        ConditionalEvent screenEvent = new ConditionalEvent(screenName, className, getAppHelper().generateId(), true, timestamp);
        currentScreen = screenEvent;
        previousScreen = previousScreenEvent;
        // Until a different activity resumes with tracking enabled, getOrCreateScreen returns this
        // screen for every activity.
        pendingScreen = screenEvent;
        // The parameter is reused for elapsed realtime; the caller's value is already stored in
        // screenEvent.
        timestamp = getClock().elapsedRealtime();
        getExecutor().post(new BundleEventTask(this, bundle, screenEvent, previousScreenEvent, timestamp));
    }

    /**
     * Logs a screen-view event only when the screen differs from previousEvent. It always updates
     * lastEvent and enqueues a CallbackTask, even when no event is logged.
     */
    public final void logScreenEvent(ConditionalEvent screenEvent, ConditionalEvent previousEvent, long timestamp, boolean log, Bundle freezeBundleEvent) {
        int seed;
        boolean hasPrevious = false;
        boolean changed;
        String eventName;
        checkThread();
        if (previousEvent != null) {
            // The screen counts as changed unless id, class and name all match. For example, id 7
            // "Home" following id 7 "Home" logs nothing.
            changed = !(previousEvent.screenId == screenEvent.screenId
                    && ConfigurationProcessor.stringEquals(previousEvent.screenClass, screenEvent.screenClass)
                    && ConfigurationProcessor.stringEquals(previousEvent.screenName, screenEvent.screenName));
        } else {
            changed = true;
        }
        // Engagement time is attached only when the caller asks for it and an earlier screen has
        // been logged.
        if (log && lastEvent != null) {
            hasPrevious = true;
        }
        if (changed) {
            // Copies the caller's bundle, so it is never modified.
            Bundle bundle = freezeBundleEvent != null ? new Bundle(freezeBundleEvent) : new Bundle();
            MeasurementHelper.putAttribution(screenEvent, bundle, true);
            // The previous name and class are added only when non-null; the previous id is always
            // added.
            if (previousEvent != null) {
                String previousName = previousEvent.screenName;
                if (previousName != null) {
                    seed = ButterKnife$1.a();
                    bundle.putString(ButterKnife$1.b(5, seed * 5 % seed != 0 ? ViewCollections$1.b(111, 30, "") : ""), previousName);
                }
                String previousClass = previousEvent.screenClass;
                if (previousClass != null) {
                    seed = ButterKnife$1.a();
                    bundle.putString(ButterKnife$1.b(2, seed * 5 % seed != 0 ? Strings2.decode(28, 55, "") : ""), previousClass);
                }
                seed = ButterKnife$1.a();
                bundle.putLong(ButterKnife$1.b(4, seed * 5 % seed != 0 ? TextDecoder.decode(25, "") : ""), previousEvent.screenId);
            }
            if (hasPrevious) {
                ElapsedTimer tracker = getSessionTracker().uploadScheduler;
                // The delta is measured from the scheduler's last mark, and the mark moves forward
                // even when the delta is not positive. For example, lastTime 1000 and timestamp
                // 4500 add 3500 and set lastTime to 4500.
                long delta = timestamp - tracker.lastTime;
                tracker.lastTime = timestamp;
                if (delta > 0L) {
                    getAppHelper().addEngagementTime(bundle, delta);
                }
            }
            // A marker value of 1 is added while screen tracking is disabled.
            if (!getSettings().isScreenTrackingEnabled()) {
                seed = ButterKnife$1.a();
                bundle.putLong(ButterKnife$1.b(4, seed * 4 % seed != 0 ? Strings2.decode(101, 100, "") : ""), 1L);
            }
            if (screenEvent.manual) {
                seed = ButterKnife$1.a();
                eventName = ButterKnife$1.b(1, seed * 4 % seed != 0 ? o_2.B(56, 124, "") : "");
            } else {
                seed = ButterKnife$1.a();
                eventName = ButterKnife$1.b(4, seed * 5 % seed != 0 ? r0_2.A(11, 101, "") : "");
            }
            long eventTimestamp = getClock().currentTimeMillis();
            // A manual screen with a non-zero timestamp keeps that time. Automatic screens, and
            // manual screens with timestamp 0, use the wall clock.
            if (screenEvent.manual && screenEvent.timestamp != 0L) {
                eventTimestamp = screenEvent.timestamp;
            }
            EventManager eventManager = getEventManager();
            int seed1 = ButterKnife$1.a();
            eventManager.logInternalEvent(eventTimestamp, bundle, eventName, ButterKnife$1.b(3, seed1 * 5 % seed1 != 0 ? TextDecoder.decode(25, "") : ""));
        }
        if (hasPrevious) {
            // Closes the segment of the screen that was shown before, using the same timestamp.
            updateSessionState(lastEvent, true, timestamp);
        }
        lastEvent = screenEvent;
        if (screenEvent.manual) {
            lastTaggedScreen = screenEvent;
        }
        MeasurementManager serviceClient = getServiceClient();
        // The service client must pass its own thread and started checks before the task is
        // queued.
        serviceClient.checkThread();
        serviceClient.requireStarted();
        serviceClient.enqueue(new CallbackTask(serviceClient, screenEvent, 1));
    }

    /**
     * Ends every session timer at the current elapsed realtime, then reports the segment time
     * along with whether the screen was still active. When logElapsed returns true, the screen is
     * marked inactive.
     */
    public final void updateSessionState(ConditionalEvent screenEvent, boolean freezeBundleEvent, long timeInSegment) {
        AppMeasurementImpl appMeasurementImpl = (AppMeasurementImpl) delegate;
        SessionTimer sessionTimer = appMeasurementImpl.getDelegate();
        sessionTimer.endAllTimers(getClock().elapsedRealtime());
        boolean isPreviousActive = (screenEvent != null) && screenEvent.active;
        if (getSessionTracker().uploadScheduler.logElapsed(timeInSegment, isPreviousActive, freezeBundleEvent) && screenEvent != null) {
            screenEvent.active = false;
        }
    }

    public final void onActivityPaused(Activity activity) {
        long elapsedTime;
        // Clearing resumed makes setScreenFromBundle reject calls. Setting pendingScreenUpdate
        // arms the duplicate check for the next manual screen.
        synchronized (lock) {
            resumed = false;
            pendingScreenUpdate = true;
        }
        elapsedTime = getClock().elapsedRealtime();
        // With tracking disabled the current screen is dropped without being moved into
        // previousScreen.
        if (!getSettings().isScreenTrackingEnabled()) {
            currentScreen = null;
            getExecutor().post(new ResetTask(this, elapsedTime));
        } else {
            // This may resolve to pendingScreen rather than the paused activity's own screen.
            ConditionalEvent screenEvent = getOrCreateScreen(activity);
            previousScreen = currentScreen;
            currentScreen = null;
            getExecutor().post(new SessionResetTask(this, screenEvent, elapsedTime));
        }
    }

    /**
     * Writes the activity's cached screen id, name and class into a nested bundle. It is a no-op
     * when tracking is disabled, the bundle is null, or no screen is cached for the activity.
     */
    public final void saveScreenToBundle(Activity activity, Bundle bundle) {
        int seed;
        if (!getSettings().isScreenTrackingEnabled()) {
            return;
        }
        if (bundle == null) {
            return;
        }
        ConditionalEvent savedScreen = (ConditionalEvent) screenByActivity.get(activity);
        if (savedScreen == null) {
            return;
        }
        Bundle screenBundle = new Bundle();
        seed = Strings2.seed();
        screenBundle.putLong(Strings2.decode(46, 2, seed * 3 % seed != 0 ? o_2.B(10, 36, "") : ""), savedScreen.screenId);
        seed = Strings2.seed();
        screenBundle.putString(Strings2.decode(64, 3, seed * 2 % seed != 0 ? Strings2.decode(107, 82, "") : ""), savedScreen.screenName);
        seed = Strings2.seed();
        screenBundle.putString(Strings2.decode(124, 3, seed * 4 % seed != 0 ? o_2.B(118, 33, "") : ""), savedScreen.screenClass);
        seed = Strings2.seed();
        bundle.putBundle(Strings2.decode(79, 5, seed * 3 % seed != 0 ? o_2.B(31, 43, "") : ""), screenBundle);
    }

    public final void onActivityResumed(Activity activity) {
        // Nested synchronized blocks on the same lock are reentrant, so the inner block never
        // blocks.
        synchronized (lock) {
            resumed = true;
            // The reset work runs only when a different activity resumes; resuming the same
            // activity again skips it.
            if (activity != resumedActivity) {
                synchronized (lock) {
                    this.resumedActivity = activity;
                    this.pendingScreenUpdate = false;
                }
                if (getSettings().isScreenTrackingEnabled()) {
                    pendingScreen = null;
                    getExecutor().post(new TrackerTask(this, 0));
                }
            }
        }
        if (!getSettings().isScreenTrackingEnabled()) {
            // With tracking disabled, pendingScreen, possibly null, becomes current and no screen
            // change is dispatched.
            currentScreen = pendingScreen;
            getExecutor().post(new ResetMarkTask(this));
            return;
        }
        // Dispatch is false here, unlike setCurrentScreen. The session timer is then restarted
        // from its own clock's time.
        notifyScreenChange(activity, getOrCreateScreen(activity), false);
        SessionTimer sessionTimer = ((AppMeasurementImpl) delegate).getDelegate();
        long elapsedRealtime = sessionTimer.getClock().elapsedRealtime();
        sessionTimer.getExecutor().post(new ElapsedTimeTask(sessionTimer, elapsedRealtime));
    }

    /**
     * Throws on a null activity. On first sight of an activity it caches an unnamed screen with
     * the truncated class name and a fresh id. A set pendingScreen still takes precedence in the
     * return value, even for a screen that was just created.
     */
    public final ConditionalEvent getOrCreateScreen(Activity activity) {
        Preconditions.checkNotNull(activity);
        ConditionalEvent screenEvent = (ConditionalEvent) screenByActivity.get(activity);
        if (screenEvent == null) {
            int seed = r0_2.z();
            screenEvent = new ConditionalEvent(null, getTruncatedClassName(activity.getClass(), r0_2.A(112, 4, seed * 5 % seed != 0 ? Strings2.decode(75, 47, "") : "")), getAppHelper().generateId());
            screenByActivity.put(activity, screenEvent);
        }
        return pendingScreen != null ? pendingScreen : screenEvent;
    }
}
