/*
 * Gathers on-screen content for an event as it passes down the processor chain. handle takes a
 * capture priority from the gesture type or the trigger type and compares it with the configured
 * capture level. When the event has no mask rectangles yet, it collects them for sensitive views,
 * then walks the anchor view's tree with SensitiveContentVisitor. The visitor records visible text
 * within length budgets and, when masking is on, visible text, image, web and seek-bar views.
 * applyConfiguration sets the level and budgets that later handle calls read.
 */
package analytics.events;

import static app.events.EventType.Activity;
import static app.events.EventType.Dialog;
import static app.events.EventType.Fragment;
import static app.events.EventType.Key;
import static app.events.EventType.StartScreenName;
import static app.events5.ActionType.LongPress;
import static app.events5.ActionType.Scroll;
import static app.events5.ActionType.Swipe;
import static app.events5.ActionType.Tap;
import static util.CollectionUtils.isNullOrEmpty;
import static app.core.ConfigurationProcessor.mapNonNull;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsSeekBar;
import android.widget.ImageView;
import android.widget.TextView;

import app.agent.CrashViewProvider;
import app.agent.Feature2;
import app.agent.SensitiveScreenRules;
import app.config4.Config;
import app.config4.ConfigConsumer;
import app.config4.FeatureCapabilities;
import app.element.ActivityTracker;
import app.element.ServiceLocator;
import app.events.EventInfo;
import app.events.EventType;
import app.events.MaskingInfo;
import app.events.TextInfo;
import app.events5.ActionType;
import app.masking.SelectorSettings;
import app.masking.SensitiveViewScanner;
import app.masking.util.ViewUtils;
import app.monitor2.GestureTracker;
import agent.VisibilityFlags;
import app.traversal.NodeVisitor;
import app.traversal.Traversals;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;

public final class ContentCaptureProcessor extends BaseProcessor implements ConfigConsumer {

    /**
     * Priority by trigger type, used when the gesture type gives none. A view is captured when the
     * capture level is at least its priority, so Activity, Dialog and StartScreenName (1) are
     * captured at every level, while Key (3) needs level 3 or more.
     */
    public static final HashMap<EventType, Integer> eventPriorities = new HashMap<EventType, Integer>(4) {{
        put(Activity, 1);
        put(Dialog, 1);
        put(Fragment, 2);
        put(StartScreenName, 1);
        put(Key, 3);
    }};

    /**
     * Priority by gesture type, checked before the trigger table. Taps and long presses need the
     * gestures level (3); swipes and scrolls need the motionGestures level (4).
     */
    public static final HashMap<ActionType, Integer> screenPriorities = new HashMap<ActionType, Integer>(4) {{
        put(Tap, 3);
        put(LongPress, 3);
        put(Swipe, 4);
        put(Scroll, 4);
    }};

    public final FeatureCapabilities config;
    public final ActivityTracker viewInfo;
    public final GestureTracker screenNameProvider;
    public final SensitiveViewScanner builder;
    public final CrashViewProvider frameProvider;
    public final NodeVisitor<View> traverser;
    /**
     * Capture level from 1 to 4, as set by applyConfiguration; 2 matches the segments setting,
     * which is used when no configuration has been applied.
     */
    public Integer captureLevel = 2;
    /**
     * Text budget across all views of one walk, and the largest single text that may be captured;
     * applyConfiguration replaces both.
     */
    public int maxTotalTextLength = 1000;
    public int maxTextLengthPerView = 10000;
    public SelectorSettings selectorSettings;

    public ContentCaptureProcessor(final SensitiveViewScanner builder, final Traversals.DepthFirstWalker traverser, ServiceLocator env) {
        this.traverser = traverser;
        this.config = (FeatureCapabilities) env.getService(12);
        this.screenNameProvider = (GestureTracker) env.getService(28);
        this.frameProvider = (CrashViewProvider) env.getService(7);
        this.viewInfo = (ActivityTracker) env.getService(2);
        this.builder = builder;
    }

    @Override
    public final int handle(final EventInfo eventInfo, EventType trigger) {
        // Nothing is done unless content capture or masking info is enabled, and events whose
        // screen sensitivity is 5 pass through untouched. The method always returns 2, so the
        // chain continues.
        if ((config.isFeatureEnabled(Feature2.contentCapture) || config.isFeatureEnabled(Feature2.maskingInfo)) && 5 != eventInfo.screenInfo.sensitivity) {
            View view = eventInfo.anchorView;
            // Example: a Fragment trigger with no gesture type gives priority 2, which is captured
            // at the default level 2. A Swipe gives 4, captured only at level 4. A type in neither
            // table gives 5, so its text is never captured.
            Integer priority = (null != eventInfo.type) && screenPriorities.containsKey(eventInfo.type)
                               ? screenPriorities.get(eventInfo.type)
                               : eventPriorities.containsKey(trigger) ? eventPriorities.get(trigger) : null;
            boolean capture = captureLevel >= ((priority == null) ? 5 : priority) && config.isFeatureEnabled(Feature2.contentCapture);
            boolean maskingEnabled = config.isFeatureEnabled(Feature2.maskingInfo);

            // Masking alone still walks the tree, so form-field items are collected even when text
            // capture is off.
            if(!(null == view) && (capture || maskingEnabled)) {
                GestureTracker.ScreenInfo currentScreen = screenNameProvider.currentScreen();
                // Refreshes the event's screen and its screen rules when the tracker has moved on,
                // so the visibility rules used below belong to the current screen.
                if(!eventInfo.transition.equals(currentScreen)) {
                    eventInfo.transition = currentScreen;
                    eventInfo.screenInfo = frameProvider.createDescriptor(currentScreen);
                }

                DisplayMetrics metrics = view.getResources().getDisplayMetrics();
                // The visibility test area is the full display in pixels, starting at the origin.
                Rect scope = new Rect(0, 0, metrics.widthPixels, metrics.heightPixels);

                // Mask rectangles are built only once per event: if rects were already added or
                // hybrid data exists, they are kept as they are.
                if(isNullOrEmpty(eventInfo.rects) && eventInfo.hybridData == null) {
                    SensitiveScreenRules visibility = eventInfo.screenInfo;
                    // Masks are scanned from the anchor view using the current screen rules, a
                    // flag set for tracker states 2, 3 and 4, and the top element's hash code;
                    // their bounds become the event's rects.
                    int currentState = viewInfo.getCurrentState();
                    boolean solid = (2 == currentState || 3 == currentState || 4 == currentState);
                    int hashCode = viewInfo.getTopElement().hashCode();
                    HashSet shapes = builder.collectMasks(visibility, view, solid, hashCode);
                    eventInfo.addRects(mapNonNull(shapes, (Object shape) -> ((app.masking.ElementInfo) shape).bounds));
                }

                SensitiveContentVisitor listener = new SensitiveContentVisitor(scope, capture, maskingEnabled, eventInfo,
                                                                               selectorSettings, maxTotalTextLength, maxTextLengthPerView);
                // The walk reads the rects added above, so the visitor skips text inside masked
                // areas.
                traverser.walk(view, listener);
                LinkedHashSet<Object> capturedViews = listener.capturedViews;
                eventInfo.addElements(capturedViews);

                // Form-field items replace childEvents only when masking is on.
                if(maskingEnabled) {
                    eventInfo.childEvents = listener.contentItems;
                }

                // The event is marked as tracked once any text was captured.
                if (!isNullOrEmpty(capturedViews)) {
                    eventInfo.tracked = true;
                }
            }
        }

        return 2;
    }

    /**
     * Visitor for one walk. It holds mutable state (the captured set, the masking items and the
     * running text length), so handle makes a new instance for each event.
     */
    public static final class SensitiveContentVisitor extends NodeVisitor.ViewGroupAdapter {
        public final EventInfo eventInfo;
        public final NodeVisitor.VisitFlags options;
        public final ArrayList<MaskingInfo> contentItems;
        public final boolean captureText;
        public final boolean includeFormFields;
        public final int maxTotalTextLength;
        public final int maxTextLengthPerView;
        public final Rect bounds;
        public final SelectorSettings selector;
        public final LinkedHashSet<Object> capturedViews;

        public int textLength = 0;

        public SensitiveContentVisitor(Rect bounds, boolean evaluateTextContent, boolean includeFormFields, EventInfo info, SelectorSettings selector, int maxTextLength, int maxViewLength) {
            capturedViews = new LinkedHashSet<>();
            contentItems = new ArrayList<>();
            this.bounds = bounds;
            eventInfo = info;
            this.selector = selector;
            this.maxTotalTextLength = maxTextLength;
            this.maxTextLengthPerView = maxViewLength;
            options = new NodeVisitor.VisitFlags(includeFormFields, false);
            captureText = evaluateTextContent;
            this.includeFormFields = includeFormFields;
        }

        /**
         * Returns 1 for a visible view that passes the visibility rules, and 2 once the total text
         * budget is used up. It returns 3 for hidden, off-screen, omitted, grouped or masked
         * views.
         */
        @Override
        public int visit(Object target, final String id, String selector) {
            View view = (View) target;

            if (null != view && View.VISIBLE == view.getVisibility()) {
                boolean visibleNow;
                if (view.isShown() || View.VISIBLE == view.getVisibility()) {
                    Rect viewRect = ViewUtils.getVisibleRect(view);
                    // Rect.intersect also trims viewRect to the screen. A view counts as visible
                    // if any part of it lies within the screen bounds.
                    visibleNow = viewRect.intersect(bounds) || bounds.contains(viewRect);
                } else {
                    visibleNow = false;
                }
                // Masking items for these view kinds are collected before the visibility rules are
                // checked, so omitted or masked views are still listed.
                if (includeFormFields) {
                    boolean isInteractiveElement = view instanceof TextView || view instanceof ImageView || view instanceof WebView || view instanceof AbsSeekBar;
                    if (isInteractiveElement && visibleNow) {
                        contentItems.add(new MaskingInfo(view, id, selector));
                    }
                }

                VisibilityFlags visibility = eventInfo.screenInfo.findVisibility(view, id, true);
                if (visibleNow && !visibility.omitAnalytics && !visibility.hasGroup() && !ViewUtils.isContainedInAny(view, eventInfo.rects)) {

                    if (view instanceof TextView) {
                        CharSequence text = ((TextView) view).getText();
                        if (captureText) {
                            // Example with the default budgets: after 950 characters, a
                            // 60-character text is skipped (1010 > 1000) but a 50-character one is
                            // taken, which reaches 1000 and ends the walk. A text over 10000
                            // characters is never taken.
                            boolean safeToAdd = !TextUtils.isEmpty(text) && text.length() <= maxTextLengthPerView && textLength + text.length() <= maxTotalTextLength;
                            // Length is counted only when the set accepts the entry as new, so a
                            // rejected duplicate uses no budget.
                            if (safeToAdd && capturedViews.add(new TextInfo(text.toString(), null, null, null, null, null))) {
                                textLength += text.length();
                            }

                            if (textLength >= maxTotalTextLength) {
                                return 2;
                            }
                        }
                    }
                    return 1;
                }
            }

            return 3;
        }

        @Override
        public SelectorSettings getTextCache() {
            return selector;
        }

        @Override
        public NodeVisitor.VisitFlags getFlags() {
            return options;
        }
    }

    @Override
    public final HashSet<String> getDependencies() {
        return Config.CAPTURE_DEPENDENCIES;
    }

    @Override
    public final void applyConfiguration(Config configuration) {
        // Reads the contentCapture section. captureOn names the level, case-insensitive: screens
        // 1, segments 2, gestures 3, motionGestures 4, anything else 2. The two text budgets
        // default to 10000 and 1000.
        Config captureConfig = configuration.getConfiguration("contentCapture");
        String captureOn = (String) captureConfig.getOrDefault("segments", "captureOn");
        captureLevel = "screens".equalsIgnoreCase(captureOn)
                           ? 1 : "segments".equalsIgnoreCase(captureOn)
                                 ? 2 : "gestures".equalsIgnoreCase(captureOn)
                                       ? 3 : "motionGestures".equalsIgnoreCase(captureOn)
                                             ? 4 : 2;

        maxTextLengthPerView = (Integer) captureConfig.getOrDefault(10000, "maxViewLength");
        maxTotalTextLength = (Integer) captureConfig.getOrDefault(1000, "maxElementLength");
        // Selector settings come from the whole configuration, not from the contentCapture
        // section.
        selectorSettings = SelectorSettings.fromConfig(configuration);
    }
}
