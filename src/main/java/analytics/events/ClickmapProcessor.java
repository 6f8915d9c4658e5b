package analytics.events;

import static app.events.EventType.Activity;
import static app.events.EventType.Dialog;
import static app.events.EventType.Fragment;
import static app.events.EventType.StartScreenName;
import static app.events.EventType.Touch;
import static app.events5.ActionType.LongPress;
import static app.events5.ActionType.Tap;
import static app.events5.EventType.clickMap;
import static util.CollectionUtils.isNullOrEmpty;

import android.view.View;

import app.agent.CrashViewProvider;
import app.agent.Feature2;
import app.agent.SensitiveScreenRules;
import app.config4.Config;
import app.config4.ConfigConsumer;
import app.config4.FeatureCapabilities;
import app.element.ServiceLocator;
import app.events.EventInfo;
import app.events.EventType;
import app.events5.ActionType;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.masking.SelectorSettings;
import app.masking.ViewScanner;
import app.monitor2.GestureTracker;
import app.traversal.NodeVisitor;
import app.traversal.Traversals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Captures the clickable views of a screen at most once per screen name and ordinal bit. Captures
 * are limited by a per-session count and a chance unless forced.
 */
public final class ClickmapProcessor extends BaseProcessor implements ConfigConsumer {
    public static final HashSet<EventType> screenEventTypes = new HashSet<>(Arrays.asList(Activity, Fragment, Dialog, StartScreenName));
    public static final Logger2 logger8 = LoggerProvider.getLogger(ClickmapProcessor.class);

    public final FeatureCapabilities config;
    public final CrashViewProvider frameProvider;
    public final ConcurrentHashMap<String, Integer> capturedScreens = new ConcurrentHashMap<>();
    public SelectorSettings selectorSettings;
    public float captureChance;
    public int capturedCount;
    public int maxClickmaps;
    public boolean forceClickmap;
    public final NodeVisitor<View> traverser;
    public boolean enabled3;

    public ClickmapProcessor(ServiceLocator env, Traversals.DepthFirstWalker traverser) {
        this.traverser = traverser;
        environment = env;
        config = (FeatureCapabilities) env.getService(12);
        frameProvider = (CrashViewProvider) env.getService(7);
    }

    @Override
    public final int handle(final EventInfo eventInfo, final EventType trigger) {
        // Stays off until applyConfiguration finds the clickmap feature enabled.
        if (!enabled3) {
            return 2;
        }

        boolean allowed = screenEventTypes.contains(trigger) || Tap == eventInfo.type || LongPress == eventInfo.type;
        // Screens with sensitivity 4 or 5 and synced events are never captured.
        if (allowed && (5 == eventInfo.screenInfo.sensitivity || 4 == eventInfo.screenInfo.sensitivity || eventInfo.synced)) {
            allowed = false;
        }

        if (allowed) {
            GestureTracker.ScreenInfo transition = eventInfo.transition;
            String name;
            if (trigger == Fragment) {
                List<String> fragments = transition.fragmentNames;
                name = !isNullOrEmpty(fragments) ? fragments.get(fragments.size() - 1) : null;
            } else if (trigger == StartScreenName) {
                name = transition.name;
            } else if (trigger == Dialog) {
                name = dialogScreenName(eventInfo);
            } else {
                boolean fromWindow = (Tap == eventInfo.type || LongPress == eventInfo.type);
                name = fromWindow ? (ActionType.Alert == eventInfo.type) ? dialogScreenName(eventInfo) : transition.buildScreenName() : transition.className;
            }

            // capturedScreens maps a screen name to a bitmask of the ordinals already captured.
            Integer storedFlags = capturedScreens.get(name);
            int flags = (null == storedFlags) ? 0 : storedFlags;
            boolean isNewClickmap = (flags & eventInfo.ordinal) == 0;

            // The trailing comparison is always true and only increments capturedCount once every
            // earlier check has passed. Forced captures skip the limit and the chance and are not
            // counted. A chance of 0.1 captures about 10% of the time.
            isNewClickmap = isNewClickmap && (forceClickmap || (capturedCount < maxClickmaps && (captureChance * 100) != 0 && captureChance * 100 >= (Math.random() * 100) && ++capturedCount == capturedCount));
            if (isNewClickmap) {
                logger8.logMessage('d', "About to capture clickmap for screen %s", eventInfo.transition.buildScreenName());
                long start = System.currentTimeMillis();
                View root = eventInfo.anchorView;
                SensitiveScreenRules visibility = eventInfo.screenInfo;
                ArrayList captured = null;
                // Traversals on this processor run one at a time.
                synchronized (this) {
                    if (root.getResources() != null) {
                        ViewScanner extractor = new ViewScanner(frameProvider, root.getResources().getDisplayMetrics(), selectorSettings, visibility);
                        traverser.walk(root, extractor);
                        captured = extractor.collectedRects;
                    }
                }

                // The time is recorded even when nothing was captured.
                eventInfo.addData(String.valueOf(System.currentTimeMillis() - start), "ClickableViewsTotalTraverseTimeMillis");
                int lastTagSet = eventInfo.ordinal;

                // Flags are set only after a non-empty capture, so an empty result lets the screen
                // be tried again. Its slot in the count is still used up.
                if (!isNullOrEmpty(captured)) {
                    eventInfo.views = captured;
                    eventInfo.category = clickMap;
                    eventInfo.eventId = UUID.randomUUID();

                    // Each trigger records its flags under the same name used for the lookup
                    // above.
                    if (trigger == Activity) {
                        this.addFlags(lastTagSet, eventInfo.transition.className);
                    }

                    if (trigger == Fragment) {
                        List<String> fragments1 = eventInfo.transition.fragmentNames;
                        String lastFragment = !isNullOrEmpty(fragments1) ? fragments1.get(fragments1.size() - 1) : null;
                        this.addFlags(lastTagSet, lastFragment);
                    }

                    if (trigger == StartScreenName) {
                        this.addFlags(lastTagSet, eventInfo.transition.name);
                    }

                    if (trigger == Dialog) {
                        this.addFlags(lastTagSet, dialogScreenName(eventInfo));
                    }

                    if (trigger == Touch) {
                        this.addFlags(lastTagSet, eventInfo.transition.buildScreenName());
                    }
                }
            }

        }

        return 2;
    }

    /**
     * For an activity named "Main" this gives "Main>Dialog>" followed by the view's string form.
     */
    public static String dialogScreenName(final EventInfo eventInfo) {
        return eventInfo.transition.className + ">Dialog>" + eventInfo.anchorView;
    }

    /**
     * Merges the bits with OR. Existing flags 1 plus new flags 4 give 5.
     */
    public final void addFlags(int flags, String screenName) {
        Integer existingFlags = capturedScreens.get(screenName);
        int result = (null != existingFlags) ? existingFlags | flags : flags;
        capturedScreens.put(screenName, result);
    }

    @Override
    public final HashSet<String> getDependencies() {
        return Config.CAPTURE_DEPENDENCIES;
    }

    @Override
    public final void applyConfiguration(Config configuration) {
        // Read from the feature capabilities, not from the configuration passed in. When disabled,
        // the other settings keep their earlier values.
        enabled3 = config.isFeatureEnabled(Feature2.clickmap);

        Config clickmapConfig = configuration.getConfiguration("clickmap");
        if (enabled3) {
            forceClickmap = (Boolean) clickmapConfig.getOrDefault(Boolean.FALSE, "forceClickmap");
            // Defaults to one clickmap per session and a 10% capture chance.
            maxClickmaps = (Integer) clickmapConfig.getOrDefault(1, "clickmapsPerSession");
            captureChance = clickmapConfig.getNumber("clickmapCaptureChance", 0.1f).floatValue();
            selectorSettings = SelectorSettings.fromConfig(configuration);
            Object[] params = {forceClickmap, maxClickmaps, captureChance, selectorSettings};
            logger8.logMessage('i',
                               "Clickmap feature enabled with configuration:" +
                               "[forceClickmap: %b; maxClickmapToCapture: %d; clickmapCaptureChance: %f;  selectorBuilderSettings:%s]", params);
        }
    }

    @Override
    public final String toString() {
        return ClickmapProcessor.class.getSimpleName();
    }
}
