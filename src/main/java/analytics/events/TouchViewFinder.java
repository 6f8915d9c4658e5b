/*
 * Resolves the view a touch event actually targets. It walks the view hierarchy from the event's
 * anchor view with a visitor chosen by action type, then replaces the anchor with the found view
 * and merges details of how it was found into the event's extra data. Both visitors write into the
 * shared SearchState, which handle reads and resets after each walk, so only one event can be
 * handled at a time. WebView targets get extra screen and sensitivity handling for hybrid mode.
 * applyConfiguration sets the search radius and whether textual children are searched.
 */
package analytics.events;

import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import agent.WebViewBridge;

import app.events5.ActionType;
import app.config4.Config;
import app.config4.ConfigConsumer;
import app.window.PointSource;
import app.window.PointList;
import app.element.ServiceLocator;
import app.events.EventInfo;
import app.events.EventType;
import inspect.ViewInspector;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.masking.util.ViewUtils;
import app.monitor2.GestureTracker;
import app.agent.CrashViewProvider;
import app.reflect.ReflectionHelper;
import app.traversal.NodeVisitor;
import app.traversal.Traversals;

import com.google.android.gms.internal.vision.m3_2;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import tasks.TaskCheckedException;

/**
 * Resolves the view targeted by a touch event by visiting the view hierarchy.
 */
public final class TouchViewFinder extends BaseProcessor implements ConfigConsumer {

    // Store the tag filters.
    public final ViewInspector tagFilter;

    /**
     * Hybrid settings: hybridMode and the registered view list are read in handle for WebView
     * targets only.
     */
    public final WebViewBridge hybridConfig;
    /**
     * Walks the hierarchy, invoking the chosen visitor on each view.
     */
    public final NodeVisitor<View> scanner;

    /**
     * Supplies the current screen when a WebView target's recorded transition is out of date.
     */
    public final GestureTracker screenProvider;
    /**
     * Builds the screen descriptor used to check whether a WebView is sensitive.
     */
    public final CrashViewProvider sensitivityResolver;

    /**
     * Result holder shared by both visitors; handle resets it after each walk.
     */
    public final SearchState state = new SearchState();
    /**
     * Radius in pixels within which a single non-group child of a touched group still counts as
     * touched; replaced by configuration, default 100.
     */
    public int pixelRadius = 100;
    /**
     * When true, actionable groups are searched for a TextView descendant to use as the target
     * instead.
     */
    public boolean searchTextualValueOnClick;

    public static final String TAG = TouchViewFinder.class.getSimpleName();
    public static final Logger2 LOG = LoggerProvider.getLogger(TouchViewFinder.class);

    public TouchViewFinder(final ServiceLocator services,
                           final WebViewBridge hybridSettings,
                           final Traversals.RecursiveWalker widgetReseter,
                           final ViewInspector filter,
                           final boolean enableCompose) {

        hybridConfig = hybridSettings;
        scanner = widgetReseter;
        tagFilter = filter;

        layoutClassifier = new m3_2();
        composeEnabled = enableCompose;
        // Both services are fetched once here and are used only for WebView targets.
        screenProvider = (GestureTracker) services.getService(28);
        sensitivityResolver = (CrashViewProvider)services.getService(7);
    }

    public final m3_2 layoutClassifier;
    public final boolean composeEnabled;

    @Override
    public final int handle(EventInfo eventInfo, EventType triggerMethod) throws TaskCheckedException {

        if (EventType.Touch != triggerMethod) {
            LOG.logMessage('d', "Event does not have view skipping");
            // Non-touch events are passed on unchanged with result 2.
            return 2;
        }

        final View view = eventInfo.anchorView;
        final ActionType action = eventInfo.type;
        final PointSource element = eventInfo.element;
        final PointSource sourceElement = eventInfo.sourceElement;

        final NodeVisitor.ViewVisitor viewFinder;

        // Both finders read only the first point of each point list; other actions get no visitor.
        switch (action.ordinal()) {
            // Gestures with a single point
            case 2:
            case 7:
            case 6:
            case 4:
                viewFinder = new CoordinateViewFinder(((PointList.Entries) element).points[0].x, ((PointList.Entries) element).points[0].y, view, pixelRadius, searchTextualValueOnClick);
                break;
            // Gestures with a start and an end point
            case 5:
            case 8:
                // The start point comes from element and the end point from sourceElement.
                viewFinder = new ScrollableViewFinder(((PointList.Entries) element).points[0].x, ((PointList.Entries) element).points[0].y, ((PointList.Entries) sourceElement).points[0].x, ((PointList.Entries) sourceElement).points[0].y);
                break;
            default:
                viewFinder = null;
        }

        scanner.walk(view, viewFinder);

        // Take the recorded result and reset the search state.
        final View lastView = state.lastView;
        final HashMap<String, Object> eventData = state.eventData;
        // Clearing the state here keeps the next event's walk from seeing this view or its data;
        // depth restarts at 0.
        state.depth = 0;
        state.lastView = null;
        state.eventData = null;
        final Pair<View, Map<String, Object>> pair = new Pair<>(lastView, eventData);
        final View targetView = pair.first;


        // An empty walk result fails the event with TaskCheckedException rather than keeping the
        // original anchor.
        if (targetView == null) {
            throw new TaskCheckedException(String.format("No view associated with last event %s", eventInfo));
        }

        LOG.flush();
        //  Struggle rules such as ZoomDetector read eventInfo.anchorView
        eventInfo.anchorView = targetView;

        // The data from the last recordView call is added to any existing extra data, and its keys
        // overwrite earlier ones.
        final Map<String, Object> loggingData = pair.second;
        if (loggingData != null && !loggingData.isEmpty()) {
            if (null == eventInfo.extraData) {
                eventInfo.extraData = new HashMap<>();
            }
            eventInfo.extraData.putAll(loggingData);
        }

        if (viewFinder instanceof CoordinateViewFinder) {
            CoordinateViewFinder cvf = (CoordinateViewFinder) viewFinder;
            WeakReference<View> scrollableGroup = cvf.scrollableGroup;
        }

        // For a WebView target the screen info is refreshed when the screen changed, so the
        // sensitivity check uses the current screen.
        if (targetView instanceof WebView) {

            final GestureTracker.ScreenInfo transition = screenProvider.currentScreen();
            if (!eventInfo.transition.equals(transition)) {
                eventInfo.transition = transition;
                eventInfo.screenInfo = sensitivityResolver.createDescriptor(transition);
            }

            // Result 1 is returned only for a sensitive WebView in hybrid mode; every other path
            // ends with 2.
            if (hybridConfig.hybridMode && eventInfo.screenInfo.findVisibility(targetView, null,false).isSensitive) {
                // Masked WebView in hybrid mode, discard it.
                LOG.logMessage('d', "Discard event in hybrid mode for sensitive WebView event=%s triggerMethod=%s", eventInfo, triggerMethod);
                return 1;
            } else {
                // Unmasked WebViews, and any WebView outside hybrid mode, are kept for native
                // recording, with notes added to the event.
                LOG.logMessage('d', "View is unmasked, handling it from native side as well as hybrid");
                eventInfo.addData(String.format("Recording hybrid webview as webview at screen %s is set as unmask", eventInfo.transition), "HYBRID_WEB_VIEW_NATIVE_RECORD");
                if (hybridConfig.hybridMode) {
                    eventInfo.addData(String.format("Hybrid replay enabled but webview at screen %s isn't tracked. currently tracked webview count is %d", eventInfo.transition, hybridConfig.registeredViews.size()), "HYBRID_WEB_VIEW_NATIVE_RECORD");
                }
            }

        }

		return 2;
    }

    @Override
    public final HashSet getDependencies() {
        // Configuration keys this processor depends on.
        return Config.VIEW_FINDER_KEYS;
    }

    @Override
    public final void applyConfiguration(Config config) {
        // Set new dimension.
        pixelRadius = config.getNumber("pixelRadiusSettingConfig", 100).intValue();
        // The cast requires the stored value to be a Boolean.
        searchTextualValueOnClick = (Boolean) config.getOrDefault(Boolean.FALSE, "searchTextualValueOnClick");
    }

    @Override
    public final String toString() {
        return TAG;
    }

    /**
     * Holds the visitor's current candidate target and how it was chosen.
     */
    public static final class SearchState {

        public View lastView;
        public HashMap<String, Object> eventData;
        public int depth = 0;

        /**
         * Each call replaces both the candidate and its data, so the last recorded view wins.
         * depth counts calls since the last reset, not the view's level in the tree.
         */
        public final void recordView(final View view, final String eventType, final String viewSetType) {

            this.lastView = view;
            this.depth++;

            HashMap<String, Object> data = new HashMap<>();
            data.put("event", eventType);
            data.put("viewSet", viewSetType);
            data.put("depth", this.depth);
            data.put("viewClass", view.getClass().getSimpleName());

            this.eventData = data;

        }
    }

    /**
     * Visitor for single-point gestures. It considers only views that are visible and contain the
     * touch point, records candidates by priority, and remembers the first scrollable group it
     * sees.
     */
    public final class CoordinateViewFinder extends NodeVisitor.ViewVisitor {

        public final float touchX;
        public final float touchY;
        /**
         * Bounds of the anchor view, used as the reference size in isHalfSizeOf.
         */
        public final Rect viewBounds;
        public final int radius;
        public final boolean searchTextual;

        /**
         * Weak reference to the first ScrollView, list-like group or Flutter offset node that
         * contains the touch, so the view is not kept alive.
         */
        public WeakReference<View> scrollableGroup;

        public CoordinateViewFinder(float xPoint, float yPoint, View anchor, int pixelRadius, boolean searchTextualValue) {
            touchX = xPoint;
            touchY = yPoint;
            viewBounds = ViewUtils.getBounds(anchor);
            radius = pixelRadius;
            searchTextual = searchTextualValue;
        }


        /**
         * Compares half of the first bounds' height and width with the extent of the second bounds.
         */
        public static boolean isHalfSizeOf(Rect newView, Rect lastView) {
            // Integer halves are used. With first bounds 100 wide and 200 tall from the origin,
            // and second bounds top 0, bottom 150, left 0, right 60: 100 < 150 and 50 < 60, so the
            // result is true. The width side uses the second bounds' own width.
            return (newView.bottom - newView.top) / 2 < (lastView.bottom - lastView.top) &&
                    (newView.right - newView.left) / 2 < (lastView.right - lastView.left);
        }

        /**
         * Depth-first search for the first shown TextView, visiting children in index order. The
         * TextView check comes before the depth limit, so when starting at 0 a TextView at depth 5
         * is still returned but the children at that depth are never searched. EditText and other
         * TextView subclasses also match.
         */
        public static View findTextualSibling(final View current, final int depth) {
            if (!ViewUtils.isShownOnScreen(current)) {
                return null;
            }
            if (current instanceof TextView) {
                LOG.logMessage('d', "Textual View found on depth: %s", depth);
                return current;
            }
            if (depth > 4) {
                LOG.logMessage('d', "Searching for sibling Textual View reached max depth limit: %s on View: %s", depth, current);
                return null;
            } else {
                LOG.logMessage('d', "No textual sibling on depth: %s", depth);
            }

            if (current instanceof ViewGroup) {
                ViewGroup iterationCurrentView = (ViewGroup) current;

                for (int m = 0; m < iterationCurrentView.getChildCount(); m++) {
                    View foundTextView = findTextualSibling(iterationCurrentView.getChildAt(m), depth + 1);
                    if (foundTextView != null) {
                        return foundTextView;
                    }
                }
            }
            // Non-group views and groups with no textual descendant return null.
            LOG.logMessage('d', "Current View on depth: %s Not a ViewGroup returning NULL", depth + 1);
            return null;
        }

        /**
         * Search recursively for the lowest view containing the touch point x,y.
         */
        @Override
        public final int visitView(View aNodeValue) {

            // We continue if the node is null but the ViewFinder will not return a valid target.
            if (aNodeValue == null) {
                return 2;
            }

            // Check if the current view is visible.
            boolean isShown = aNodeValue.getVisibility() == View.VISIBLE;

            final Rect currentViewBounds = ViewUtils.getBounds(aNodeValue);

            // Hidden views and views outside the touch return 3 before anything is recorded, so
            // only views under the touch can become targets.
            if (!isShown || !currentViewBounds.contains((int) touchX, (int) touchY)) {
                return 3;
            }

            // The null check keeps only the first scrollable group found during the walk.
            if (this.scrollableGroup == null && aNodeValue instanceof ViewGroup) {
                final ViewGroup scrollableCandidate = (ViewGroup) aNodeValue;
                boolean scrollableClass = scrollableCandidate instanceof ScrollView || ViewUtils.isListLike(scrollableCandidate)
                        || scrollableCandidate instanceof FlutterViewTreeBuilder.OffsetNodeView;
                if (scrollableClass) {
                    scrollableGroup = new WeakReference<View>(aNodeValue);
                }
            }

            // 1. Check whether the view is matched by the tag filter.
            if (tagFilter.isViewValid(aNodeValue)) {
                // A tag filter match takes priority over every later rule.
                state.recordView(aNodeValue, "coordinateView", "viewTag");
                return 2;
            }

            if (aNodeValue instanceof ViewGroup) {

                // 2. If required search for a textual view until we reach the max depth.
                ViewGroup aViewGroup = (ViewGroup) aNodeValue;

                // A WebView is taken as the target and returns 2.
                if (aNodeValue instanceof WebView) {
                    state.recordView(aViewGroup, "coordinateView", "viewWebView");
                    return 2;
                }
                // For an actionable group, a textual descendant found within the depth limit
                // replaces the group as the target.
                if (ViewUtils.isActionable(aViewGroup)) {
                    if (searchTextual) {
                        View foundTextView = null;
                        for (int i = 0; i < aViewGroup.getChildCount(); i++) {
                            // Each child is searched from depth 0, and the first child with a
                            // match wins.
                            foundTextView = findTextualSibling(aViewGroup.getChildAt(i), 0);
                            if (foundTextView != null) {
                                break;
                            }
                        }
                        if (foundTextView != null) {
                            LOG.logMessage('s', "Textual value found: %s", "");
                            state.recordView(foundTextView, "coordinateView", "setTextualSiblingView");
                            return 1;
                        } else {
                            LOG.logMessage('s', "Textual value NOT found in view: %s", "");
                        }
                    }
                    state.recordView(aViewGroup, "coordinateView", "viewFunctional");
                    // Flutter text nodes return 2; other actionable groups return 1.
                    return aViewGroup instanceof FlutterViewTreeBuilder.TextNodeView ? 2 : 1;
                }

                // Compose hosts are matched by class name through reflection, and only when
                // enabled.
                if (composeEnabled && ReflectionHelper.isInstanceOf(aViewGroup, "androidx.compose.ui.platform.AndroidComposeView")) {
                    state.recordView(aViewGroup, "coordinateView", "jetpackComposeView");
                    return 1;
                }

                int childCount = aViewGroup.getChildCount();

                // A single non-group child is taken when it lies within the pixel radius of the touch.
                if (childCount > 0 && childCount == 1 && !(aViewGroup.getChildAt(0) instanceof ViewGroup)) {
                    View childView = aViewGroup.getChildAt(0);

                    View foundChildView = null;

                    if (childView.getVisibility() == View.VISIBLE) {
                        Rect CHILDVIEW_BOUNDS = ViewUtils.getBounds(childView);
                        // Clamping to the child's edges gives the nearest point of its bounds; for
                        // a touch inside the child the distance is 0.
                        float rectClosestX = touchX < CHILDVIEW_BOUNDS.left ? CHILDVIEW_BOUNDS.left : touchX > CHILDVIEW_BOUNDS.right ? CHILDVIEW_BOUNDS.right : touchX;
                        float rectClosestY = touchY < CHILDVIEW_BOUNDS.top ? CHILDVIEW_BOUNDS.top : touchY > CHILDVIEW_BOUNDS.bottom ? CHILDVIEW_BOUNDS.bottom : touchY;
                        float vectorX = rectClosestX - touchX;
                        float vectorY = rectClosestY - touchY;
                        // This is the squared distance, compared with the squared radius. With
                        // touch (50, 50), child bounds left 80, top 40, right 120, bottom 60 and
                        // radius 100, the nearest point is (80, 50). The squared distance is 900,
                        // which is at most 10000, so the child is recorded.
                        float euclideanDistance = vectorX * vectorX + vectorY * vectorY;

                        if (euclideanDistance <= (radius * radius)) {
                            foundChildView = childView;
                        }
                    }

                    LOG.logMessage('d', "current View: %s contain single none ViewGroup childView: %s attempting to fetch if intersects with the click coordinates", "", "");

                    if (foundChildView != null) {
                        LOG.logMessage('d', "childView: %s intersects with the click on the parent, applying to targetView and continue the iteration.", "");
                        // The child is recorded, but the method still returns 1 below.
                        state.recordView(childView, "coordinateView", "childViewIntersects");
                    }
                }

            } else {
                // For leaf views, once a candidate exists a later leaf replaces it only if it is a
                // TextView and is no larger than half the anchor in at least one dimension.
                View lastTargetView = state.lastView;
                if (lastTargetView != null && (isHalfSizeOf(viewBounds, currentViewBounds) || !(aNodeValue instanceof TextView))) {
                    return 2;
                }
                state.recordView(aNodeValue, "coordinateView", "tapViewSet");
                // A recorded leaf larger than half the anchor in both dimensions returns 1; a
                // smaller one returns 2.
                return isHalfSizeOf(viewBounds, currentViewBounds) ? 1 : 2;
            }

            // Groups that reach this point, such as plain containers or groups with a single
            // child, return 1.
            return 1;
        }
    }

    /**
     * Visitor for two-point gestures. It considers visible views that contain the start point and
     * prefers WebViews and group classes other than the three plain layouts.
     */
    public final class ScrollableViewFinder extends NodeVisitor.ViewVisitor {

        public final float startX;
        public final float startY;
        public final float endX;
        public final float endY;

        public ScrollableViewFinder(float startPointX, float startPointY, float endPointX, float endPointY) {
            startX = startPointX;
            startY = startPointY;
            endX = endPointX;
            endY = endPointY;
        }

        @Override
        public final int visitView(View aNodeValue) {

            // We continue if the node is null but the ViewFinder will not return a valid target.
            if (aNodeValue == null) {
                return 2;
            }

            // Check if the current view is visible.
            boolean isShown = aNodeValue.getVisibility() == View.VISIBLE;

            final Rect bounds = ViewUtils.getBounds(aNodeValue);

            if (isShown && bounds.contains((int) startX, (int) startY)) {

                if (aNodeValue instanceof WebView) {
                    state.recordView(aNodeValue, "scrollableView", "viewWebView");
                    return 2;
                }

                if (aNodeValue instanceof ViewGroup) {
                    // Only plain FrameLayout, LinearLayout and RelativeLayout are treated as containers.
                    Class<?> viewClass = aNodeValue.getClass();
                    // getClass is compared exactly, so subclasses of these layouts are recorded as
                    // unique groups.
                    if (viewClass != FrameLayout.class && viewClass != LinearLayout.class && viewClass != RelativeLayout.class) {
                        state.recordView(aNodeValue, "scrollableView", "uniqueViewGroup");
                        return 1;
                    }
                }

                // Class names containing "android." cover both platform and androidx classes.
                // Plain layouts also reach this test and return 1 without being recorded, because
                // they are groups.
                if (aNodeValue.getClass().getName().contains("android.")) {
                    // Only a first leaf view that also contains the end point is recorded.
                    if (state.lastView != null || (aNodeValue instanceof ViewGroup) || !bounds.contains((int) endX, (int) endY)) {
                        return 1;
                    }
                    // Recorded only when nothing was recorded before.
                    state.recordView(aNodeValue, "scrollableView", "nonScrollableView");
                } else {
                    // Assume that if the scrollable is custom, we just capture it IS Scrollable.
                    state.recordView(aNodeValue, "scrollableView", "uniqueViewGroup");
                }
                // Every view containing the start point returns 1, except WebViews.
                return 1;
            }

            // Views that are hidden or do not contain the start point return 3.
            return 3;
        }
    }

}
