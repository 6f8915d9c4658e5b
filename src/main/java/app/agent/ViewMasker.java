/*
 * Keeps a map of per-screen masking rules, keyed by the last segment of a screen name, and uses it
 * to decide which view in a tree should be masked and with which flags. applyConfiguration
 * rebuilds the map from the "sensitiveData" / "android" configuration: parseViewRules turns global
 * and per-screen mask, unmask and encrypt entries into MaskViewProperty rules. createDescriptor
 * merges the rules that match a ScreenInfo into one SensitiveScreenRules. findView asks those
 * rules about a view and, when needed, walks its subtree with MaskVisitor. hideView and unmaskView
 * add rules at runtime to the same shared map that a later configuration pass partly clears and
 * rebuilds.
 */
package app.agent;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.fragment.app.n;

import analytics.events.FlutterViewTreeBuilder;
import agent.SessionIdProvider;
import agent.VisibilityFlags;
import app.config4.Config;
import app.config4.ConfigConsumer;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.masking.util.ViewUtils;
import app.monitor2.GestureTracker;
import app.telemetry2.MaskingModes;
import app.traversal.NodeVisitor;
import app.traversal.Traversals;
import color.ColorUtils;
import util.CollectionUtils;

import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Serves two roles. It answers crash-time view lookups through CrashViewProvider, and it receives
 * configuration through ConfigConsumer; both roles read and write the same screens map.
 */
public final class ViewMasker implements CrashViewProvider, ConfigConsumer {
    /**
     * Shared flag presets used as templates for parsed rules and as the flags returned for
     * unmatched views. findView hands DEFAULT_FLAGS out directly rather than a copy.
     */
    public static final VisibilityFlags DEFAULT_FLAGS = new VisibilityFlags(3, 1, false, null, false, false, false, null);
    public static final VisibilityFlags MASK_FLAGS = new VisibilityFlags(3, 1, false, null, true, false, false, null);
    public static final VisibilityFlags UNMASK_DEFAULT_FLAGS = new VisibilityFlags(3, 1, false, null, false, false, true, null);
    /**
     * TextUtils.isEmpty(null) is true, so the fourth argument is always "default-enc". This is the
     * same group name parseViewRules falls back to for encrypted entries that give no group.
     */
    public static final VisibilityFlags ENCRYPT_FLAGS = new VisibilityFlags(3, 1, false, TextUtils.isEmpty(null) ? "default-enc" : null, true, false, false, null);
    /**
     * Used only by MaskVisitor when it describes each visited view. Its maskMode and touch state
     * decide which view properties createViewInfo captures for matching.
     */
    public static final VisibilityFlags ENCRYPT_DEFAULT_FLAGS = new VisibilityFlags(3, 10, false, null, true, false, false, null);
    public static final VisibilityFlags UNMASK_FLAGS = new VisibilityFlags(3, 1, false, null, true, true, false, null);
    public static final Logger2 LOG = LoggerProvider.getLogger(ViewMasker.class);
    public final NodeVisitor<View> viewTraverser;
    public final WeakReference<Context> contextRef;
    public final o_2 helper;
    public final MaskingModes configParser;
    /**
     * Besides screen keys, it holds the fixed key "defaultScreen", which is added in the
     * constructor and never removed. It can also hold "GLBX_digital_globalScreen", which is
     * present only after a configuration that yields global rules or a global excludeOnSwipe.
     */
    public final HashMap<String, SensitiveScreenRules> screens;
    /**
     * A configured "rules" list is accepted only if every name in it is in this set.
     */
    public final HashSet supportedRules;
    /**
     * Set from "includeVisibleBoundsFallback" on every applyConfiguration call, even when the
     * android section is empty, and reported by isEnabled.
     */
    public boolean fallbackEnabled = false;

    /**
     * The default screen starts with sensitivity 2 until applyConfiguration overwrites it with the
     * configured default masking mode. Only a weak reference to the application is kept, and
     * configuration parsing stops early once it has been cleared.
     */
    public ViewMasker(Application application, Traversals.ParentWalker viewTraverser) {
        contextRef = new WeakReference<>(application);
        screens = new HashMap<>();
        screens.put("defaultScreen", new SensitiveScreenRules("defaultScreen", 2));
        this.viewTraverser = viewTraverser;
        helper = new o_2();
        configParser = MaskingModes.INSTANCE;
        supportedRules = new HashSet(Collections.singletonList("hasBackgroundBitmapDrawable"));
    }

    /**
     * Captures a view property only when flags.maskMode selects it or the touch state is active: 3
     * content description, 4 class simple name, 5 text, 6 hint, 7 input type, 8 tooltip, 9 tag
     * string. For example, maskMode 5 with an inactive touch state fills only the text of a plain
     * TextView, plus the hash, object hash code and screen name.
     */
    public static MaskViewProperty createViewInfo(final View view, final String screenName, final VisibilityFlags flags, final boolean includeResourceName, final boolean collectionOnly) {
        String description = null;
        String tooltip = null;
        String text = null;
        String hint = null;
        String inputType = null;
        final int transferredValue = flags.maskMode;

        if(transferredValue == 8 || flags.isTouchStateActive()) {
            tooltip = ViewUtils.toStringOrNull(view.getTooltipText());
        }

        if(view instanceof TextView textView) {
            // EditText views never contribute text, hint or input type, even when the touch state
            // is active.
            if(!(view instanceof EditText)) {
                if(transferredValue == 5 || flags.isTouchStateActive()) {
                    text = ViewUtils.toStringOrNull(textView.getText());
                }

                if(transferredValue == 6 || flags.isTouchStateActive()) {
                    hint = ViewUtils.toStringOrNull(textView.getHint());
                }

                if(transferredValue == 7 || flags.isTouchStateActive()) {
                    inputType = ViewUtils.inputTypeToString(textView.getInputType());
                }
            }
        }

        // The tag string is read for every view, but it is stored only when maskMode is 9 or the
        // touch state is active.
        final Object tag = view.getTag();
        if(tag != null) {
            description = tag.toString();
        }

        // The resource entry name is looked up only when requested and only when the view hash is
        // not -1. The screen name is taken from flags.screenName when it is non-empty, otherwise
        // from the argument, and otherwise it is "".
        final int viewHash = ViewUtils.getViewHash(view);
        return new MaskViewProperty(viewHash, includeResourceName && viewHash != -1 ? ViewUtils.getResourceEntryName(view) : null, (transferredValue == 3 || flags.isTouchStateActive()) ? view.getContentDescription() : null, TextUtils.isEmpty(flags.screenName) ? ((screenName == null) ? "" : screenName) : flags.screenName, Collections.emptyList(), Collections.emptySet(), (transferredValue == 4 || flags.isTouchStateActive()) ? view.getClass().getSimpleName() : null, (transferredValue == 9 || flags.isTouchStateActive()) ? description : null, text, hint, inputType, tooltip, view.hashCode(), flags, collectionOnly);
    }

    @Override
    public final int getPriority(final GestureTracker.ScreenInfo screenInfo) {
        final SensitiveScreenRules descriptor = this.createDescriptor(screenInfo);
        if(descriptor != null) {
            return descriptor.sensitivity;
        }
        return this.screens.get("defaultScreen").sensitivity;
    }

    @Override
    public final SensitiveScreenRules createDescriptor(final GestureTracker.ScreenInfo screenInfo) {
        String parentScreenName = screenInfo.name;
        final HashMap<String, SensitiveScreenRules> screens = this.screens;
        final SensitiveScreenRules globalScreenDescription = screens.get("GLBX_digital_globalScreen");
        final SensitiveScreenRules screenDescription = this.getScreenRules(parentScreenName);
        final Collection extraNames = screenInfo.fragmentNames;
        Collection<SensitiveScreenRules> linkedList = null;
        // Fragment rules keep the order of fragmentNames. Null names, names without rules and
        // lookups that throw are all skipped.
        if(!CollectionUtils.isNullOrEmpty(extraNames)) {
            if(extraNames == null) {
                linkedList = null;
            }
            else {
                if(extraNames.isEmpty()) {
                    linkedList = (Collection) app.core.ConfigurationProcessor.emptyCollectionLike(extraNames);
                }
                else {
                    linkedList = (Collection) app.core.ConfigurationProcessor.newEmptyLike(extraNames);
                    for(final Object next : extraNames) {
                        if(next == null) {
                            continue;
                        }
                        SensitiveScreenRules screen = null;
                        try {
                            screen = this.getScreenRules((String)next);
                        }
                        catch(Exception ex) { }
                        if(screen == null) {
                            continue;
                        }
                        linkedList.add(screen);
                    }
                }
            }
        }
        final SensitiveScreenRules screenDescription2 = this.getScreenRules(screenInfo.className);
        final SensitiveScreenRules defaultScreenDescription = screens.get("defaultScreen");
        SensitiveScreenRules sensitiveScreenRules2;

        int sensitivity = 0;
        // When no source matches, the stored default descriptor itself is returned, not a merged
        // copy.
        if(globalScreenDescription != null
            || screenDescription != null
            || !CollectionUtils.isNullOrEmpty(linkedList)
            || screenDescription2 != null) {
            final int sensitivity2 = defaultScreenDescription.sensitivity;
            // Merging starts from the default screen's rules, so every merged result includes
            // them.
            final HashSet<MaskViewProperty> rules = new HashSet<>();

            if(defaultScreenDescription.rules != null) {
                rules.addAll((Collection)defaultScreenDescription.rules);
            }

            // Matching screens are merged in order; the last match supplies name and level,
            // sensitivity is the highest one seen.
            boolean globalApplies = o_2.c(globalScreenDescription);
            boolean showOverlay = false;
            String effectiveScreenName;
            int level = 0;

            // Here sensitivity counts how many sources passed the check; it only decides whether a
            // new merged descriptor is built below.
            sensitivity = 0;
            if(globalApplies) {
                effectiveScreenName = globalScreenDescription.screenName;
                rules.addAll((Collection<MaskViewProperty>)globalScreenDescription.rules);
                showOverlay = globalScreenDescription.strict;
                sensitivity = 1;
                sensitiveScreenRules2 = globalScreenDescription;
            }
            else {
                effectiveScreenName = defaultScreenDescription.screenName;
                sensitiveScreenRules2 = defaultScreenDescription;
            }

            // The global entry never raises maxSensitivity. A merge where only the global entry
            // applied is therefore built with sensitivity 0 before the correction further down.
            int maxSensitivity = 0;
            if(o_2.c(screenDescription)) {
                effectiveScreenName = screenDescription.screenName;
                if(screenDescription.sensitivity > maxSensitivity) {
                    maxSensitivity = screenDescription.sensitivity;
                }
                rules.addAll((Collection<MaskViewProperty>)screenDescription.rules);
                // Once any applied source sets strict, showOverlay stays true for the rest of the
                // merge.
                if(!showOverlay) {
                    showOverlay = screenDescription.strict;
                }

                ++sensitivity;
                level = screenDescription.level;
                sensitiveScreenRules2 = screenDescription;
            }

            if(!CollectionUtils.isNullOrEmpty(linkedList)) {
                for(final SensitiveScreenRules sensitiveScreenRules : linkedList) {
                    if(o_2.c(sensitiveScreenRules)) {
                        effectiveScreenName = sensitiveScreenRules.screenName;
                        final int sensitivity3 = sensitiveScreenRules.sensitivity;
                        if(sensitivity3 > maxSensitivity) {
                            maxSensitivity = sensitivity3;
                        }

                        rules.addAll((Collection<MaskViewProperty>)sensitiveScreenRules.rules);
                        if(!showOverlay) {
                            showOverlay = sensitiveScreenRules.strict;
                        }

                        ++sensitivity;
                        level = sensitiveScreenRules.level;
                        sensitiveScreenRules2 = sensitiveScreenRules;
                    }
                }
            }

            if(o_2.c(screenDescription2)) {
                effectiveScreenName = screenDescription2.screenName;
                final int sensitivity4 = screenDescription2.sensitivity;
                if(sensitivity4 > maxSensitivity) {
                    maxSensitivity = sensitivity4;
                }

                rules.addAll((Collection<MaskViewProperty>)screenDescription2.rules);
                if(!showOverlay) {
                    showOverlay = screenDescription2.strict;
                }

                ++sensitivity;
                level = screenDescription2.level;
                sensitiveScreenRules2 = screenDescription2;
            }

            // The global branch does not set level, so level stays 0 when the global entry was the
            // only source applied.
            if(sensitivity > 0) {
                sensitiveScreenRules2 = new SensitiveScreenRules(effectiveScreenName, maxSensitivity, rules, null, null, showOverlay, level);
            }

            // When the global entry was the only lookup found, the result takes the default
            // screen's sensitivity. Example: with default sensitivity 2, a global-only merge built
            // with 0 becomes 2. If the global entry failed the check above, the result is the
            // default descriptor itself, and this writes back its own value.
            if(globalScreenDescription != null && screenDescription == null && CollectionUtils.isNullOrEmpty(linkedList) && screenDescription2 == null) {
                sensitiveScreenRules2.sensitivity = sensitivity2;
            }
        }
        else {
            sensitiveScreenRules2 = defaultScreenDescription;
        }
        return sensitiveScreenRules2;
    }

    @Override
    public final boolean isEnabled() {
        return this.fallbackEnabled;
    }

    @Override
    public final Pair<WeakReference<View>, VisibilityFlags> findView(final View view, final SensitiveScreenRules sensitiveScreenRules, final String currentScreen) {
        final VisibilityFlags visibility = sensitiveScreenRules.findVisibility(view, currentScreen, false);
        if(visibility.unmask) {
            return new Pair<>(new WeakReference<>(view), ViewMasker.DEFAULT_FLAGS);
        }
        if(visibility.isSensitive && !visibility.sensitiveByDefault) {
            return new Pair<>(new WeakReference<>(view), visibility);
        }
        final MaskVisitor viewVisitor = new MaskVisitor(view, sensitiveScreenRules, currentScreen);
        this.viewTraverser.walk(view, viewVisitor);
        final Pair<WeakReference<View>, VisibilityFlags> visibleResult = viewVisitor.visibleResult;
        if(!visibleResult.second.isSensitive) {
            return viewVisitor.fallbackResult;
        }
        return visibleResult;
    }

    @Override
    public final HashSet getDependencies() {
        return Config.DEPENDENCIES;
    }

    /**
     * Unwraps base contexts through at most 10 ContextWrapper levels. The loop keeps going past an
     * Activity, so it remembers the innermost Activity it reaches. A context without an Activity
     * in that range gives null. The key is the activity's session id if it implements
     * SessionIdProvider, else its simple class name.
     */
    public final SensitiveScreenRules findScreenForContext(final Context context) {
        Activity activity = null;
        Context baseContext = context;
        for(int i = 0; baseContext instanceof ContextWrapper; baseContext = ((ContextWrapper)baseContext).getBaseContext(), i++) {
            if(i >= 10)
            {
                break;
            }
            if(baseContext instanceof Activity)
            {
                activity = (Activity)baseContext;
            }
        }
        if(activity == null) {
            return null;
        }
        String sessionId;
        if(activity instanceof SessionIdProvider) {
            sessionId = ((SessionIdProvider) activity).getSessionId();
        }
        else {
            sessionId = activity.getClass().getSimpleName();
        }
        return this.getScreenRules(sessionId);
    }

    /**
     * Returns null for null or empty input; otherwise it returns a list that can be empty when no
     * entry names a selector. Each entry is a map, and a key present with a null value turns into
     * the string "null" through String.valueOf.
     */
    public final ArrayList parseViewRules(final Context context, final Collection collection, final boolean isEncrypt, final VisibilityFlags visibilityFlags) {
        if(collection == null || collection.isEmpty()) {
            return null;
        }
        final ArrayList<MaskViewProperty> list = new ArrayList<>();
        for(Map map : (Collection<Map>) collection) {
            String idName = null;
            String accLabel = null;
            String selector = null;
            List<String> path = null;
            HashSet rules = null;
            String className = null;
            String tag = null;
            String text = null;
            String hint = null;
            String inputType = null;
            String toolTipText = null;
            VisibilityFlags.Builder mask = null;
            int identifier = -1;
            MaskViewProperty viewInfo = null;
            if(map.containsKey("id")){
                idName = String.valueOf(map.get("id"));
                // The id name is resolved as an "id" resource of the app package. A result of 0 or
                // less is normalised to -1, so the selector check below treats the id as absent
                // even though idName is kept.
                identifier = context.getResources().getIdentifier(idName, "id", context.getPackageName());
                if(identifier <= 0) {
                    identifier = -1;
                }
            }

            if(map.containsKey("accLabel")) {
                accLabel = String.valueOf(map.get("accLabel"));
            }

            if(map.containsKey("selector")) {
                selector = String.valueOf(map.get("selector"));
            }

            if(map.containsKey("path")) {
                path = (List)map.get("path");
            }

            if(map.containsKey("rules")) {
                // A rules list that holds any name outside supportedRules is ignored as a whole.
                // For example, ["hasBackgroundBitmapDrawable", "x"] yields no rules.
                final HashSet set = new HashSet<>((List)map.get("rules"));
                if(this.supportedRules.containsAll(set)) {
                    rules = set;
                }
            }

            if(map.containsKey("className")) {
                className = String.valueOf(map.get("className"));
            }

            if(map.containsKey("tag")) {
                tag = String.valueOf(map.get("tag"));
            }

            if(map.containsKey("text")) {
                text = String.valueOf(map.get("text"));
            }

            if(map.containsKey("hint")) {
                hint = String.valueOf(map.get("hint"));
            }

            if(map.containsKey("inputType")) {
                inputType = String.valueOf(map.get("inputType"));
            }

            if(map.containsKey("toolTipText")) {
                toolTipText = String.valueOf(map.get("toolTipText"));
            }

            // Flags begin as a copy of the template's touch state, screen name, sensitivity, group
            // and maskMode.
            mask = new VisibilityFlags.Builder();
            mask.touchState = visibilityFlags.touchState;
            mask.screenName = visibilityFlags.screenName;
            mask.isSensitive = visibilityFlags.isSensitive;
            mask.group = visibilityFlags.group;
            mask.maskMode = visibilityFlags.maskMode;
            if(visibilityFlags.omitAnalytics) {
                mask.omitAnalytics = true;
            }

            // An unmask template forces isSensitive off, whatever the template says.
            if(visibilityFlags.unmask) {
                mask.unmask = true;
                mask.isSensitive = false;
            }

            if(visibilityFlags.sensitiveByDefault) {
                mask.sensitiveByDefault = true;
            }

            // For encrypt entries, the builder reset drops every template field set above, and
            // only omitAnalytics and touchMode from the entry are applied afterwards. A "group"
            // value that converts to an empty string skips the reset and keeps the template copy.
            if(isEncrypt) {
                String group = "default-enc";
                if(map.containsKey("group")) {
                    group = String.valueOf(map.get("group"));
                }

                // Encrypted views start from fresh flags that only carry their group.
                if(!TextUtils.isEmpty((CharSequence)group)) {
                    mask = new VisibilityFlags.Builder();
                    mask.group = group;
                }
            }

            // omitAnalytics can only be switched on, by a Boolean true or a string that parses as
            // true; any other value leaves the earlier setting.
            if(map.containsKey("omitAnalytics")) {
                final Object value = map.get("omitAnalytics");
                if((value instanceof Boolean) && ((Boolean)value)) {
                    mask.omitAnalytics = true;
                }
                else if((value instanceof String) && Boolean.parseBoolean(String.valueOf(value))) {
                    mask.omitAnalytics = true;
                }
            }

            // Any Throwable raised while converting touchMode falls back to touch state 2.
            if(map.containsKey("touchMode")) {
                int touchMode;
                try{
                    touchMode = n.g(String.valueOf(map.get("touchMode")).toUpperCase());
                }
                catch(Throwable t) {
                    touchMode = 2;
                }
                mask.touchState = touchMode;
            }

            // An entry is kept only if it has at least one selector: a resolved id, a non-empty
            // string field, a non-empty path, or accepted rules.
            if(-1 == identifier && TextUtils.isEmpty((CharSequence)accLabel) && TextUtils.isEmpty((CharSequence)selector) && TextUtils.isEmpty((CharSequence)className) && TextUtils.isEmpty((CharSequence)tag) && TextUtils.isEmpty((CharSequence)text) && TextUtils.isEmpty((CharSequence)hint) && TextUtils.isEmpty((CharSequence)inputType) && TextUtils.isEmpty((CharSequence)toolTipText) && CollectionUtils.isNullOrEmpty(path) && CollectionUtils.isNullOrEmpty(rules)) {
                viewInfo = null;
            }
            else {
                // Every parsed rule passes true as the last constructor argument, unlike views
                // described during a tree walk.
                viewInfo = new MaskViewProperty(identifier, idName, accLabel, selector, path, rules, className, tag, text, hint, inputType, toolTipText, null, mask.build(), true);
            }

            if(viewInfo == null) {
                continue;
            }
            list.add(viewInfo);
        }
        return list;
    }

    /**
     * Mutates the caller's flags object in place before storing the rule, so any other holder of
     * that same instance sees unmask on and isSensitive off.
     */
    public final void unmaskView(final FlutterViewTreeBuilder.IdentifiedViewGroup viewGroup, final VisibilityFlags visibilityFlags) {
        LOG.logMessage('s', "on unMaskView, view=%s, flags=%s", ViewUtils.describeView(viewGroup), visibilityFlags);
        visibilityFlags.unmask = true;
        visibilityFlags.isSensitive = false;
        this.applyFlags(viewGroup, visibilityFlags);
    }

    /**
     * Null or empty names are logged and return null. Other names are matched by
     * ColorUtils.lastSegment, the same key form that applyConfiguration and applyFlags write.
     */
    public final SensitiveScreenRules getScreenRules(final String screenName) {
        if(TextUtils.isEmpty((CharSequence)screenName)) {
            LOG.logMessage('i', "screen name is null, no screen rules to fetch.", new Object[0]);
            return null;
        }
        return this.screens.get(ColorUtils.lastSegment(screenName));
    }

    public final void hideView(final FlutterViewTreeBuilder.IdentifiedViewGroup viewGroup,
                               final VisibilityFlags visibilityFlags) {
        LOG.logMessage('s', "on hideView, view=%s, flags=%s", ViewUtils.describeView(viewGroup), visibilityFlags);
        this.applyFlags(viewGroup, visibilityFlags);
    }

    /**
     * Picks the target screen in this order. First, a screen named in the flags, created on demand
     * with the default screen's current sensitivity. Next, the Activity screen found from the view
     * group's context, then from its first child's context. Last, the default screen.
     */
    public final void applyFlags(final FlutterViewTreeBuilder.IdentifiedViewGroup identifiedViewGroup, final VisibilityFlags visibilityFlags) {
        SensitiveScreenRules screenRules;
        if(!TextUtils.isEmpty((CharSequence)visibilityFlags.screenName)) {
            final String screenName = visibilityFlags.screenName;
            screenRules = this.screens.get(ColorUtils.lastSegment(screenName));
            if(screenRules == null) {
                // The new entry is keyed by the last segment of the name but keeps the full name
                // as its screenName.
                screenRules = new SensitiveScreenRules(screenName, (this.screens.get("defaultScreen")).sensitivity);
                this.screens.put(ColorUtils.lastSegment(screenName), screenRules);
            }
        }
        else {
            screenRules = this.findScreenForContext(identifiedViewGroup.getContext());
            if(screenRules == null) {
                if(identifiedViewGroup.getChildCount() > 0) {
                    screenRules = this.findScreenForContext(identifiedViewGroup.getChildAt(0).getContext());
                    if(screenRules == null) {
                        screenRules = this.screens.get("defaultScreen");
                    }
                }
                else {
                    screenRules = this.screens.get("defaultScreen");
                }
            }
        }

        // The rule is built without a resource name and with true as the last argument. Because
        // null is passed as the screen name, the rule's screen name comes from the flags or is "".
        screenRules.addRule(createViewInfo(identifiedViewGroup, null, visibilityFlags, false, true));
    }

    @Override
    public final void applyConfiguration(final Config config) {
        final Config androidConfig = config.getConfiguration("sensitiveData").getConfiguration("android");
        this.fallbackEnabled = (boolean)androidConfig.getOrDefault(false, "includeVisibleBoundsFallback");
        if(androidConfig.size() == 0) {
            LOG.logMessage('d', "android isn\u2019t configured");
            return;
        }

        final int readDefaultMaskingMode = MaskingModes.readDefaultMaskingMode(androidConfig);
        this.screens.get("defaultScreen").sensitivity = readDefaultMaskingMode;
        final Context context = this.contextRef.get();
        if(context == null) {
            LOG.logMessage('s', "cant parse config with null context");
            return;
        }

        // Purging runs before the screens are rebuilt, so a configured screen only inherits the
        // rules of its previous entry that survive this loop.
        for(final Map.Entry<String, SensitiveScreenRules> entry : this.screens.entrySet()) {
            final Iterator iterator = entry.getValue().rules.iterator();
            while(iterator.hasNext()) {
                if(((MaskViewProperty) iterator.next()).enabled) {
                    iterator.remove();
                }
            }
        }

        final Config globalConfig = androidConfig.getConfiguration("global");
        final Collection maskViews = globalConfig.getCollection("mask_views", Collections.emptyList());
        final Collection unmaskViews = globalConfig.getCollection("unmask_views", Collections.emptyList());
        final VisibilityFlags unmaskFlags = ViewMasker.UNMASK_DEFAULT_FLAGS;
        final ArrayList unmaskRules = this.parseViewRules(context, unmaskViews, false, unmaskFlags);
        final VisibilityFlags maskFlags = ViewMasker.MASK_FLAGS;
        final ArrayList maskRules = this.parseViewRules(context, maskViews, false, maskFlags);
        final boolean excludeOnSwipeValue = (boolean)globalConfig.getOrDefault(false, "excludeOnSwipe");
        // The global entry exists only when the global lists yield rules or excludeOnSwipe is
        // true; otherwise an entry left from an earlier configuration is removed.
        if(!CollectionUtils.isNullOrEmpty(maskRules) || !CollectionUtils.isNullOrEmpty(unmaskRules) || excludeOnSwipeValue) {
            this.screens.put("GLBX_digital_globalScreen", new SensitiveScreenRules("GLBX_digital_globalScreen", 0, unmaskRules, maskRules, null, excludeOnSwipeValue, 0));
        }
        else {
            this.screens.remove("GLBX_digital_globalScreen");
        }

        final Collection screenConfigs = androidConfig.getCollection("screens", Collections.emptyList());
        LOG.logMessage('d',  "working on screens %s", this.screens);
        for(Map map : (Collection<Map>) screenConfigs) {
            // A missing name becomes the string "null" through String.valueOf, and the entry is
            // then stored under that key.
            final String screenName = ColorUtils.lastSegment(String.valueOf(map.get("name")));
            final Object modeValue = map.get("mode");
            // A missing mask_strategy becomes "null", which is not empty, so it reaches the
            // lookup. Unknown strategy names log a warning and keep strategy 0.
            final String maskStrategyName = String.valueOf(map.get("mask_strategy"));
            int maskStrategy = 0;
            if(TextUtils.isEmpty((CharSequence)maskStrategyName)) {
                MaskingModes.LOG.logMessage('w', "Failed to getMaskStrategy with empty value");
            }
            else {
                final Integer strategy = (Integer) SensitiveScreenRules.DEFAULT_VALUES.get(maskStrategyName);
                if(strategy != null) {
                    maskStrategy = strategy;
                }
                else {
                    MaskingModes.LOG.logMessage('w', "Failed to getMaskStrategy with %s value", maskStrategyName);
                }
            }

            // The configured default masking mode is passed in as the fallback for this screen's
            // mode.
            final int mode = MaskingModes.parseMaskingMode(readDefaultMaskingMode, String.valueOf(modeValue));
            final ArrayList unmask = this.parseViewRules(context, (Collection)map.get("unmask_views"), false, unmaskFlags);
            final ArrayList mask = this.parseViewRules(context, (Collection)map.get("mask_views"), false, maskFlags);

            // Encrypt entries use ENCRYPT_FLAGS as their template, but parseViewRules replaces the
            // builder whenever the entry's group is non-empty.
            final ArrayList encrypt = this.parseViewRules(context, (Collection)map.get("encrypt_views"), true, ENCRYPT_FLAGS);
            // Only a real Boolean true turns excludeOnSwipe on; a string "true" is ignored here.
            final Object excludeOnSwipe = map.get("excludeOnSwipe");
            final ArrayList<MaskViewProperty> list = new ArrayList<>();
            // Rules stored for this screen that survived the purge are copied into the replacement
            // entry, so rules added earlier through applyFlags are carried over.
            if(this.screens.containsKey(screenName)) {
                list.addAll((Collection<MaskViewProperty>)(this.screens.get(screenName)).rules);
            }
            final SensitiveScreenRules screenRules = new SensitiveScreenRules(screenName, mode, unmask, mask, encrypt, (excludeOnSwipe instanceof Boolean) && (Boolean)excludeOnSwipe, maskStrategy);
            screenRules.addRules((AbstractCollection<MaskViewProperty>)list);
            this.screens.put(ColorUtils.lastSegment(screenName), screenRules);
        }
    }

    /**
     * Records the outcome of a subtree walk. visibleResult holds the latest directly sensitive
     * view, and fallbackResult holds the latest view that is sensitive only by default.
     */
    public static final class MaskVisitor extends NodeVisitor.ViewVisitor {
        public final SensitiveScreenRules screenRule;
        public final String screenName;
        public Pair<WeakReference<View>, VisibilityFlags> visibleResult;
        public Pair<WeakReference<View>, VisibilityFlags> fallbackResult;

        public MaskVisitor(final View view, final SensitiveScreenRules screenRule, final String screenName) {
            // Both results start as the walked root with DEFAULT_FLAGS, so findView always
            // receives non-null pairs.
            this.visibleResult = new Pair<>(new WeakReference<>(view), ViewMasker.DEFAULT_FLAGS);
            this.fallbackResult = new Pair<>(new WeakReference<>(view), ViewMasker.DEFAULT_FLAGS);
            this.screenName = screenName;
            this.screenRule = screenRule;
        }

        @Override
        public final int visitView(View view) {
            int n = 0;
            final MaskViewProperty createViewInfo = createViewInfo(view, this.screenName, ViewMasker.ENCRYPT_DEFAULT_FLAGS, false, false);
            VisibilityFlags visibilityFlags = this.screenRule.findVisibility(createViewInfo, view.getClass());
            if(visibilityFlags.unmask) {
                n = 1;
            } else if(visibilityFlags.isSensitive){
                if(visibilityFlags.sensitiveByDefault) {
                    this.fallbackResult = new Pair<>(new WeakReference<>(view), visibilityFlags);
                    n = 1;
                }
                else {
                    this.visibleResult = new Pair<>(new WeakReference<>(view), visibilityFlags);
                    n = 2;
                }
            }
            else {
                n = 1;
            }
            return n;
        }
    }
}
