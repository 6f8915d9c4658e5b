package app.monitor2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import app.agent2.PackageConfig;
import app.config4.Config;
import app.config4.ConfigConsumer;
import app.element.ActivityTracker;
import app.events5.EventBusImpl;
import app.events5.TimedKey;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import scheduler.TaskScheduler;

/** Keeps the current screen and the history of screens the user went through. */
public final class GestureTracker implements ConfigConsumer, app.agent.ActivityEventListener {
    public static final Logger2 logger = LoggerProvider.getLogger(GestureTracker.class);

    public final EventBusImpl eventBus;
    public final ActivityTracker activityTracker;
    public final TaskScheduler scheduler;
    public final boolean reactNative;
    public final PackageConfig configuration;
    public boolean excludeAllScreens;
    public HashSet excludedScreens = new HashSet();
    public List<TimedKey> screenHistory = Collections.synchronizedList(new ArrayList<>());
    public long prevScreenTimeout;
    private volatile ScreenInfo current = new ScreenInfo(null, null, null);
    private volatile String activityClassName;

    public GestureTracker(EventBusImpl eventBus, ActivityTracker activityTracker, TaskScheduler scheduler,
                          boolean reactNative, PackageConfig configuration) {
        this.eventBus = eventBus;
        this.activityTracker = activityTracker;
        this.scheduler = scheduler;
        this.reactNative = reactNative;
        this.configuration = configuration;
    }

    /**
     * Screen exclusion as the app started the agent: discardAllNativeScreens excludes every
     * screen, screensToExclude names the excluded ones.
     */
    @Override
    public void applyConfiguration(Config config) {
        excludeAllScreens = Boolean.TRUE.equals(configuration.getMetadata("discardAllNativeScreens"));
        Object names = configuration.getMetadata("screensToExclude");
        excludedScreens = names instanceof java.util.Collection ? new HashSet((java.util.Collection) names) : new HashSet();
    }

    @Override
    public HashSet getDependencies() {
        return Config.DEPENDENCIES;
    }

    /** AgentCore hands it the activities' layout events, a laid-out activity's name before UserEventTracker's trackScreen; the screen itself comes through trackScreen. */
    @Override public void onActivityCreated(android.app.Activity activity) { }
    @Override public void onActivityResumed(android.app.Activity activity) { }
    @Override public void onActivityTitled(android.app.Activity activity, String title) { activityClassName = title; }
    @Override public void onActivityNamed(android.app.Activity activity, String className) { }

    public ScreenInfo currentScreen() {
        return current;
    }

    /** Makes the named screen, on the last laid-out activity, the current one and records it in the history. */
    public void trackScreen(String name) {
        current = new ScreenInfo(name, activityClassName, null);
        screenHistory.add(new TimedKey(name, System.currentTimeMillis()));
    }

    /** A screen: its name, its activity's class name and the names of its fragments. */
    public static final class ScreenInfo {
        public final String name;
        public final String className;
        public final List<String> fragmentNames;

        public ScreenInfo(String name, String className, List<String> fragmentNames) {
            this.name = name;
            this.className = className;
            this.fragmentNames = fragmentNames;
        }

        public String buildScreenName() {
            return name != null ? name : className;
        }

        @Override
        public String toString() {
            return buildScreenName();
        }
    }
}
