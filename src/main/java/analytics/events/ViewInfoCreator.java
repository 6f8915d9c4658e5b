/*
 * Produces the ViewInfo locator attached to user-action events. For view events, createViewInfo
 * walks the touched view with SelectorVisitor to build selector paths and asks the
 * CrashViewProvider for the view's visibility flags. It then masks the touch position and text as
 * those flags and the mask rectangles require, and fills a ViewInfo.Builder. For alert dialogs,
 * handle walks the dialog tree with DialogVisitor to pull out a title and message. Both paths
 * first call updateScreenState, which keeps the event's screen descriptor and mask rectangles
 * current, and handle stores the result in eventInfo.locator.
 */
package analytics.events;

import android.app.Dialog;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.events5.ActionType;
import app.agent.CrashViewProvider;
import app.agent.MaskViewProperty;
import app.agent.SensitiveScreenRules;
import app.agent.ViewMasker;
import app.config4.Config;
import app.core.ConfigurationProcessor;
import app.element.ActivityTracker;
import app.element.ServiceLocator;
import app.events.EventInfo;
import app.events.EventType;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.masking.PathBuilder;
import app.masking.SelectorSettings;
import app.masking.SensitiveViewScanner;
import app.masking.util.ViewInfo;
import app.masking.util.ViewUtils;
import app.monitor2.GestureTracker;
import app.init2.KeyValueCallback;
import app.agent2.ServiceConfig;
import app.traversal.NodeVisitor;
import app.traversal.Traversals;
import agent.VisibilityFlags;
import com.google.android.gms.internal.measurement.a1_2;
import inspect.ViewInspector;
import tasks.TaskCheckedException;
import enums.EnumIndexer;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.TreeMap;

public final class ViewInfoCreator extends BaseProcessor {
    public static final Logger2 logger = LoggerProvider.getLogger(ViewInfoCreator.class);
    public static final String tag = ViewInfoCreator.class.getSimpleName();
    public final ActivityTracker sessionState;
    public final SharedState dialogConfig;
    public final NodeVisitor<View> dialogTraverser;
    public final ViewInspector viewIdProvider;
    public final KeyValueCallback reporter;
    public final CrashViewProvider viewProvider;
    public final GestureTracker screenNameProvider;
    public final NodeVisitor<View> selectorTraverser;
    public final SensitiveViewScanner selectorBuilder;
    /**
     * Read from the sensitiveDataHardeningAnalytics setting, default false; when true, every
     * ViewInfo built here is flagged as a password.
     */
    public final boolean sensitiveDataHardening;
    /**
     * When true, a view with no content description borrows one from its ancestors through
     * findParentContentDescription.
     */
    public final boolean useContentDescriptionFallback;

    /**
     * Collects selector paths while selectorTraverser visits views, starting at the touched view.
     * When tracking is on, primarySelector and fallbackSelector are cleared at the first
     * actionable view, so they describe the path from that view. secondarySelector exists only
     * with tracking and keeps every node visited.
     */
    public static final class SelectorVisitor extends NodeVisitor.ViewVisitor {
        public final PathBuilder.ViewPathBuilder primarySelector;
        public PathBuilder.ViewPathBuilder secondarySelector;
        public final PathBuilder.ViewPathBuilder fallbackSelector;
        public boolean sawSensitiveView = false;
        public boolean selectorReset = false;
        public final boolean trackingEnabled;
        public final SensitiveScreenRules viewState;

        public SelectorVisitor(boolean trackingEnabled, SensitiveScreenRules screenRules, ServiceLocator serviceLocator) {
            this.trackingEnabled = trackingEnabled;
            this.viewState = screenRules;
            this.primarySelector = new PathBuilder.ViewPathBuilder(false, new SelectorSettings(Integer.MAX_VALUE, Arrays.asList(new String[] {"id", "class_name"})));
            if (trackingEnabled) {
                this.secondarySelector = new PathBuilder.ViewPathBuilder(false, new SelectorSettings(Integer.MAX_VALUE, Arrays.asList(new String[] {"id", "class_name"})));
            }
            // The fallback path uses selector settings built from the configuration service,
            // unlike the two fixed id and class_name selectors.
            this.fallbackSelector = new PathBuilder.ViewPathBuilder(false, SelectorSettings.fromConfig((Config) serviceLocator.getService(11)));
        }

        @Override
        public final int visitView(View view) {
            ViewParent parent = view.getParent();
            // A view without a ViewGroup parent, or that is its own parent, is not pushed, and
            // returning 2 ends the walk as the log states.
            if (parent == null || !(parent instanceof ViewGroup) || view == parent) {
                ViewInfoCreator.logger.logMessage('d', "SelectorViewVisitor: stopping traversal on view %s", view);
                return 2;
            }
            boolean isActionable = ViewUtils.isActionable(view);
            // Runs at most once per visitor: selectorReset keeps later actionable views from
            // clearing the paths again, and the secondary path is never cleared.
            if (!this.selectorReset && this.trackingEnabled && isActionable) {
                this.selectorReset = true;
                PathBuilder builder = this.primarySelector;
                builder.path.setLength(0);
                builder.nodeStack.clear();
                builder = this.fallbackSelector;
                builder.path.setLength(0);
                builder.nodeStack.clear();
            }
            // One sensitive view anywhere on the walk marks the whole walk; createViewInfo uses
            // this to decide masking for grouped views.
            if (this.viewState.findVisibility(view, null, false).isSensitive) {
                this.sawSensitiveView = true;
            }
            // Each visited view is pushed onto every existing builder, including the actionable
            // view that triggered the reset.
            this.primarySelector.pushNode(view);
            this.fallbackSelector.pushNode(view);
            PathBuilder builder2 = this.secondarySelector;
            if (builder2 != null) {
                builder2.pushNode(view);
            }
            return 1;
        }
    }

    /**
     * Gathers visible, non-sensitive text from a dialog's view tree. A TextView whose class simple
     * name is DialogTitle supplies the title, and other non-empty TextView texts are stored by
     * their on-screen y coordinate.
     */
    public static final class DialogVisitor extends NodeVisitor.ViewGroupAdapter {
        public final TreeMap<Integer, CharSequence> textByPosition;
        public CharSequence title;
        public boolean hasHiddenContent;
        public final boolean includeHidden;
        public final SensitiveScreenRules viewState;

        public DialogVisitor(SensitiveScreenRules screenRules) {
            this.textByPosition = new TreeMap<>();
            this.hasHiddenContent = false;
            this.viewState = screenRules;
            // Hidden views are included in the walk only when the screen rules have an input or
            // label rule; this is passed as the first VisitFlags value.
            this.includeHidden = screenRules.hasInputRule || screenRules.hasLabelRule;
        }

        @Override
        public final int visit(Object obj, String str, String str2) {
            View view = (View) obj;
            boolean isVisible = view.getVisibility() == 0;
            boolean isButton = view instanceof Button;
            MaskViewProperty createViewInfo = ViewMasker.createViewInfo(view, str, ViewMasker.ENCRYPT_DEFAULT_FLAGS, true, false);
            Class cls = view.getClass();
            VisibilityFlags visibilityFlags = this.viewState.findVisibility(createViewInfo, cls);
            // Sensitive views, views whose visibility is not VISIBLE, and Button views return 3
            // and add no text. Only the sensitive case marks hidden content.
            if (visibilityFlags.isSensitive || !isVisible || isButton) {
                ViewInfoCreator.logger.logMessage('d', "DialogViewVisitor: skipping view %s", view);
                if (visibilityFlags.isSensitive) {
                    this.hasHiddenContent = true;
                }
                return 3;
            }
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                if (view.getClass().getSimpleName().equals("DialogTitle")) {
                    this.title = text;
                } else if (!TextUtils.isEmpty(text)) {
                    int[] iArr = new int[2];
                    view.getLocationOnScreen(iArr);
                    // Keyed by screen y, so the TreeMap orders texts top to bottom, and a later
                    // text at the same y replaces an earlier one.
                    this.textByPosition.put(iArr[1], text);
                }
            }
            return 1;
        }

        @Override
        public final SelectorSettings getTextCache() {
            return null;
        }

        @Override
        public final NodeVisitor.VisitFlags getFlags() {
            return new NodeVisitor.VisitFlags(this.includeHidden, false);
        }

        /**
         * Without a DialogTitle, the topmost text is removed from the map and used as the title.
         * If the title is still empty and sensitive content was skipped, it becomes five
         * asterisks, which keeps handle from treating the dialog as having no title.
         */
        public final void flush() {
            if (this.title == null && !this.textByPosition.isEmpty()) {
                this.title = this.textByPosition.pollFirstEntry().getValue();
            }
            if (TextUtils.isEmpty(this.title) && this.hasHiddenContent) {
                this.title = "*****";
            }
        }
    }

    /**
     * Fetches collaborators from the service locator by id; the parent walker becomes the selector
     * traversal and the depth-first walker the dialog traversal.
     */
    public ViewInfoCreator(ServiceLocator serviceLocator, Traversals.ParentWalker parentWalker, Traversals.DepthFirstWalker depthFirstWalker, boolean useContentDescriptionFallback, SensitiveViewScanner sensitiveViewScanner) {
        this.viewProvider = (CrashViewProvider) serviceLocator.getService(7);
        this.selectorTraverser = parentWalker;
        this.dialogTraverser = depthFirstWalker;
        this.environment = serviceLocator;
        this.useContentDescriptionFallback = useContentDescriptionFallback;
        this.viewIdProvider = (ViewInspector) serviceLocator.getService(16);
        this.reporter = (KeyValueCallback) serviceLocator.getService(32);
        this.sensitiveDataHardening = ((Boolean) ((ServiceConfig) serviceLocator.getService(3)).getValueOrDefault(Boolean.FALSE, "sensitiveDataHardeningAnalytics")).booleanValue();
        this.dialogConfig = new SharedState(serviceLocator);
        this.screenNameProvider = (GestureTracker) serviceLocator.getService(28);
        this.sessionState = (ActivityTracker) serviceLocator.getService(2);
        this.selectorBuilder = sensitiveViewScanner;
    }

    /**
     * Recurses while the parent's description is empty and depth is below 3, so starting at depth
     * 0 at most four ancestors are checked. The fourth ancestor's description is returned even if
     * empty. Returns null once a parent is not a ViewGroup.
     */
    public static CharSequence findParentContentDescription(View view, int depth) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            if (TextUtils.isEmpty(viewGroup.getContentDescription()) && depth < 3) {
                return findParentContentDescription(viewGroup, depth + 1);
            }
            return viewGroup.getContentDescription();
        }
        return null;
    }

    /**
     * Returns null when there is no view or no visibility flags are found for it. trackingEnabled
     * turns on tracking and touch-position masking.
     */
    public final ViewInfo createViewInfo(View view, EventInfo eventInfo, boolean trackingEnabled) {
        // updateScreenState runs first, so the screenInfo and mask rectangles used by the
        // visitors, the lookup and the masking all belong to the current screen.
        if (view == null) {
            logger.logMessage('w', "No view associated with latest user action, ViewInfo processing skipped");
            return null;
        }
        updateScreenState(eventInfo);
        ViewInfo.Builder builder = new ViewInfo.Builder();
        // The ancestor lookup is used only when the view's own description is empty and the
        // fallback is enabled.
        CharSequence contentDescription = TextUtils.isEmpty(view.getContentDescription()) && this.useContentDescriptionFallback ? findParentContentDescription(view, 0) : view.getContentDescription();
        String resourceEntryName = ViewUtils.getResourceEntryName(view);
        SelectorVisitor selectorVisitor = new SelectorVisitor(trackingEnabled, eventInfo.screenInfo, this.environment);
        NodeVisitor<View> selectorTraverser = this.selectorTraverser;
        selectorTraverser.walk(view, selectorVisitor);
        PathBuilder primary = selectorVisitor.primarySelector;
        String selectorPath = primary.buildPath();
        PathBuilder secondary = selectorVisitor.secondarySelector;
        // The lookup path prefers the secondary selector, which exists only with tracking and
        // keeps the full visited path.
        String lookupPath = (secondary != null ? secondary : primary).buildPath();
        String fallbackPath = selectorVisitor.fallbackSelector.buildPath();
        boolean sawSensitiveView = selectorVisitor.sawSensitiveView;
        // If the tracking walk left an empty selector, the view is walked again without tracking,
        // and all four results come from that second walk.
        if (trackingEnabled && TextUtils.isEmpty(selectorPath)) {
            SelectorVisitor selectorVisitor2 = new SelectorVisitor(false, eventInfo.screenInfo, this.environment);
            selectorTraverser.walk(view, selectorVisitor2);
            PathBuilder primary2 = selectorVisitor2.primarySelector;
            selectorPath = primary2.buildPath();
            PathBuilder secondary2 = selectorVisitor2.secondarySelector;
            lookupPath = (secondary2 != null ? secondary2 : primary2).buildPath();
            fallbackPath = selectorVisitor2.fallbackSelector.buildPath();
            sawSensitiveView = selectorVisitor2.sawSensitiveView;
        }
        // The provider returns the matched view as a WeakReference together with its visibility
        // flags. No match, or no flags, ends processing with null.
        Pair findView = this.viewProvider.findView(view, eventInfo.screenInfo, lookupPath);
        VisibilityFlags visibilityFlags = null;
        if (findView != null) {
            visibilityFlags = (VisibilityFlags) findView.second;
        }
        if (visibilityFlags == null) {
            logger.logMessage('w', "No view associated with latest user action, ViewInfo processing skipped");
            return null;
        }
        // With tracking on and a sensitive match, the touch position is rewritten. A matched view
        // no longer reachable through its WeakReference gives (-2, -2), touch state index 1 gives
        // NO_POSITION, index 0 gives the matched view's centre, and any other index leaves the
        // position as it is.
        if (trackingEnabled && visibilityFlags.isSensitive) {
            View matchedView = (View) ((WeakReference) findView.first).get();
            if (matchedView == null) {
                logger.logMessage('d', "bad params on applyTouchSensitivity, visibilityFlags=%s, view=%s", visibilityFlags, matchedView);
                eventInfo.position = new Point(-2, -2);
            } else {
                switch (EnumIndexer.indexOf(visibilityFlags.touchState)) {
                    case 1:
                        eventInfo.position = EventInfo.NO_POSITION;
                        break;
                    case 0:
                        int[] iArr = new int[2];
                        matchedView.getLocationOnScreen(iArr);
                        // Example: a 50 by 30 view at screen (100, 200) gives (125, 215).
                        eventInfo.position = new Point(iArr[0] + (matchedView.getWidth() / 2), iArr[1] + (matchedView.getHeight() / 2));
                        break;
                    default:
                        break;
                }
            }
        }
        boolean masked;
        // Not masked when the view is neither sensitive nor inside any mask rectangle, or when a
        // sensitive view was seen on the walk and the flags carry a group; every other case masks.
        if (!visibilityFlags.isSensitive && !ViewUtils.isContainedInAny(view, eventInfo.rects) || sawSensitiveView && visibilityFlags.hasGroup()) {
            masked = false;
        } else {
            masked = true;
        }
        boolean hasGroup = visibilityFlags.hasGroup();
        builder.viewClass = view.getClass();
        builder.desc = contentDescription;
        builder.viewHash = view.hashCode();
        builder.label = this.viewIdProvider != null ? this.viewIdProvider.describeView(view) : null;
        builder.idName = resourceEntryName;
        builder.selector = selectorPath;
        builder.viewId = fallbackPath;
        builder.bounds = ViewUtils.getBounds(view);
        // Set from the flags' sensitiveByDefault or the hardening setting, independent of masked.
        builder.isPassword = visibilityFlags.sensitiveByDefault || this.sensitiveDataHardening;
        CharSequence text;
        CharSequence hint;
        if (view instanceof TextView) {
            logger.logMessage('d', "View is a TextView");
            TextView textView = (TextView) view;
            text = textView.getText();
            hint = textView.getHint();
            int inputType = textView.getInputType();
            // password input types are always masked
            masked = masked || (inputType & 128) == 128 || (inputType & 144) == 144;
            builder.text = text;
            builder.hint = hint;
        } else {
            text = null;
            hint = null;
        }
        // A failure reading the progress is logged, and the build continues without an index.
        if (view instanceof ProgressBar) {
            try {
                builder.index = ((ProgressBar) view).getProgress();
            } catch (Exception e) {
                logger.logThrowable('e', "Exception when trying to extract progress from progress bar %s", e, view);
            }
        }
        // A group takes precedence: it sets isFocusable and tag, and leaves isEnabled unset even
        // when masked.
        if (hasGroup) {
            builder.isFocusable = true;
            builder.tag = visibilityFlags.group;
        } else if (masked) {
            builder.isEnabled = true;
        }
        if (view instanceof CompoundButton) {
            logger.logMessage('d', "view is CompoundButton");
            builder.isClickable = ((CompoundButton) view).isChecked();
        }
        // Only a ViewGroup with no text or hint gets displayText; text and hint stay null for
        // every view that is not a TextView.
        if (TextUtils.isEmpty(hint) && TextUtils.isEmpty(text) && (view instanceof ViewGroup)) {
            builder.displayText = extractText(eventInfo.screenInfo, view, 0);
        }
        return builder.build();
    }

    /**
     * Depth-first search for readable text: a sensitive view yields null, and a TextView yields
     * its text or else its hint. A ViewGroup keeps the longest child result and stops at the first
     * one of at least 4 characters. Children are searched only while depth is below 5. Example:
     * children OK then Cancel keep OK (length 2), then take Cancel and return it.
     */
    public static String extractText(SensitiveScreenRules sensitiveScreenRules, View view, int depth) {
        String text = null;
        if (sensitiveScreenRules.findVisibility(view, null, false).isSensitive) {
            return null;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            if (!TextUtils.isEmpty(textView.getText())) {
                text = textView.getText().toString();
            } else if (!TextUtils.isEmpty(textView.getHint())) {
                text = textView.getHint().toString();
            }
        }
        if (!TextUtils.isEmpty(text)) {
            return text;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int childIndex = 0; childIndex < viewGroup.getChildCount(); childIndex++) {
                View childAt = viewGroup.getChildAt(childIndex);
                if (depth < 5) {
                    String childText = extractText(sensitiveScreenRules, childAt, depth + 1);
                    if (TextUtils.isEmpty(text) || (!TextUtils.isEmpty(childText) && childText.length() > text.length())) {
                        text = childText;
                    }
                    if (!TextUtils.isEmpty(text) && text.length() >= 4) {
                        return text;
                    }
                }
            }
        }
        return text;
    }

    /**
     * Rebuilds screenInfo only when the current screen differs from eventInfo.transition, which
     * must be non-null here. Mask rectangles are collected only when none are set and there is no
     * hybrid data, so rectangles already on the event are kept.
     */
    public final void updateScreenState(EventInfo eventInfo) {
        GestureTracker.ScreenInfo screen = this.screenNameProvider.currentScreen();
        if (!eventInfo.transition.equals(screen)) {
            eventInfo.transition = screen;
            eventInfo.screenInfo = this.viewProvider.createDescriptor(screen);
        }
        if (ConfigurationProcessor.isNullOrEmpty(eventInfo.rects) && eventInfo.hybridData == null) {
            SensitiveScreenRules screenRules = eventInfo.screenInfo;
            View eventView = eventInfo.anchorView;
            ActivityTracker sessionState = this.sessionState;
            int currentState = sessionState.getCurrentState();
            // Tracker states 2, 3 and 4 set the flag passed to collectMasks, together with the top
            // element's hash.
            boolean z = currentState == 2 || currentState == 3 || currentState == 4;
            int hashCode = sessionState.getTopElement().hashCode();
            // Each collected mask is reduced to its bounds before being stored on the event.
            eventInfo.setRects(ConfigurationProcessor.mapNonNull(this.selectorBuilder.collectMasks(screenRules, eventView, z, hashCode), (Object mask) -> ((app.masking.ElementInfo) mask).bounds));
        }
    }

    @Override
    public final String toString() {
        return tag;
    }

    /**
     * Returns 1 when no ViewInfo was produced, 2 after storing it in eventInfo.locator, and 2
     * without a locator for other event types. An alert with no title, no message and no matcher
     * hit may throw TaskCheckedException.
     */
    @Override
    public final int handle(EventInfo eventInfo, EventType eventType) throws TaskCheckedException {
        String message = null;
        ViewInfo viewInfo = null;
        // dispatch on the trigger's position within EventType
        switch (eventType.ordinal()) {
            // Ordinal 0 builds with tracking on and ordinal 6 with tracking off; both skip events
            // without an anchor view.
            case 0: {
                View view = eventInfo.anchorView;
                if (view == null) {
                    break;
                }
                viewInfo = createViewInfo(view, eventInfo, true);
                break;
            }
            case 6: {
                View view = eventInfo.anchorView;
                if (view == null) {
                    break;
                }
                viewInfo = createViewInfo(view, eventInfo, false);
                break;
            }
            case 8: {
                // Only Alert actions are handled; other events of this type leave viewInfo null
                // and return 1.
                if (eventInfo.type != ActionType.Alert) {
                    break;
                }
                updateScreenState(eventInfo);
                DialogVisitor dialogVisitor = new DialogVisitor(eventInfo.screenInfo);
                View dialogView = eventInfo.anchorView;
                NodeVisitor<View> dialogTraverser = this.dialogTraverser;
                dialogTraverser.walk(dialogView, dialogVisitor);
                ViewInfo.Builder builder = new ViewInfo.Builder();
                dialogVisitor.flush();
                // After flush, title holds the DialogTitle text, the topmost text, or five
                // asterisks, and null only when none of these apply.
                String title = TextUtils.isEmpty(dialogVisitor.title) ? null : dialogVisitor.title.toString();
                dialogVisitor.flush();
                TreeMap<Integer, CharSequence> remainingTexts = dialogVisitor.textByPosition;
                // A message is set only when exactly one text remains. Example: Delete? at y 100
                // and Cannot be undone at y 200, with no DialogTitle, give title Delete? and
                // message Cannot be undone; three texts give no message.
                if (remainingTexts.size() == 1) {
                    message = remainingTexts.firstEntry().getValue().toString();
                }
                // With neither a title nor a message, the dialog is walked again with a
                // ViewMatcher. Only when nothing matches and no view callbacks are configured is
                // the event reported as DISCARD_EVENT and aborted with TaskCheckedException.
                if (message == null && title == null) {
                    Traversals<View> forViews = Traversals.forViews();
                    Traversals.ViewMatcher viewMatcher = forViews.new ViewMatcher(new a1_2());
                    dialogTraverser.walk(dialogView, viewMatcher);
                    if (!viewMatcher.matched) {
                        SharedState dialogConfig = this.dialogConfig;
                        if (!(dialogConfig != null && dialogConfig.viewCallbacks != null)) {
                            KeyValueCallback reporter = this.reporter;
                            if (reporter != null) {
                                reporter.onKeyValue(String.format("Discard dialog event [screen: %s] as dialog does not contain title or message", eventInfo.transition), "DISCARD_EVENT");
                            }
                            logger.logMessage('e', "Could not extract title or message for alert dialog, no unerlying ui components found");
                            throw new TaskCheckedException("Dialog with no title or message");
                        }
                    }
                }
                // Title and message, either possibly null, become the text and desc of a
                // Dialog-classed ViewInfo.
                builder.viewClass = Dialog.class;
                builder.text = title;
                builder.desc = message;
                viewInfo = builder.build();
                break;
            }
            default:
                logger.logMessage('d', "ViewInfo should not be created for trigger methods %s", eventType);
                return 2;
        }
        // Null comes from a missing anchor view, a non-Alert dialog event, or createViewInfo
        // finding no flags.
        if (viewInfo == null) {
            return 1;
        }
        eventInfo.locator = viewInfo;
        logger.flush();
        return 2;
    }
}
