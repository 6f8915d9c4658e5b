/*
 * Tracks the app's visible UI as a stack of HookTarget elements and the fragments currently
 * resumed. pushView adds non-null-view targets at the head, skipping duplicates; removeView and
 * getActiveViews prune it. The query methods read from the head down: top element, first activity,
 * its name and root view. The methods that touch viewStack synchronize on the instance, while
 * fragmentInfos is a synchronized list changed by the fragment callbacks. getCurrentState reports
 * 6 while detached, otherwise the top element's flags, and pushView sets pendingUpdate when that
 * state matches 2 or 5.
 */
package app.element;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import app.agent.FragmentEventListener;
import app.agent.SessionListener;
import app.core.ConfigurationProcessor;
import app.events5.EventData;
import app.log2.LoggerProvider;
import app.log2.Logger2;
import app.masking.util.ViewUtils;
import app.drarino.HookTarget;
import app.drarino.ViewSource;

import agent.SessionIdProvider;

import telemetry.VersionedKey;

import enums.EnumIndexer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ActivityTracker implements Callback, SessionListener, FragmentEventListener {
    public static final Logger2 logger = LoggerProvider.getLogger(ActivityTracker.class);
    public static ActivityTracker instance;
    /**
     * Fallback returned by getLastFragmentInfo when no fragment is recorded; its -1 ids match the
     * defaults used for missing ids in onResumed.
     */
    public static final VersionedKey emptyInfo = new VersionedKey(null, -1, -1);

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public volatile boolean detached;
    /**
     * push and peek work at the head, and iteration starts there, so every scan visits the newest
     * element first.
     */
    public final ArrayDeque<HookTarget> viewStack = new ArrayDeque<>();
    public final ViewElements.NullElement defaultElement = new ViewElements.NullElement();
    public volatile List<VersionedKey> fragmentInfos = Collections.synchronizedList(new ArrayList<>());
    public final AtomicBoolean busy = new AtomicBoolean(false);
    public volatile boolean pendingUpdate;
    public final AtomicBoolean ready = new AtomicBoolean(false);
    public boolean started = false;
    public final AtomicReference<String> lastName = new AtomicReference<>();

    @Override
    public void onOpen() {
        // onEvent clears the same flag.
        busy.set(false);
    }

    @Override
    public void onClose() {
    }

    @Override
    public void onEvent(ServiceLocator params) {
        busy.set(false);
    }

    @Override
    public void onCreated(String name) {
    }

    @Override
    public void onStarted(String name) {
    }

    /**
     * peek gives null on an empty deque, so defaultElement stands in and the result is never null.
     */
    public synchronized HookTarget getTopElement() {
        HookTarget target = (HookTarget) viewStack.peek();
        return target == null ? defaultElement : target;
    }

    public synchronized void pushView(HookTarget target) {
        // A target without a view is ignored entirely, including the state check below.
        if (target.getView() != null) {
            Iterator iter = viewStack.iterator();

            boolean first = true;
            while (iter.hasNext()) {
                HookTarget window = (HookTarget) iter.next();
                // Duplicates are found by equals; an equal target already on the stack is not
                // moved to the top.
                if (window.equals(target)) {
                    first = false;
                    break;
                }
            }

            if (first) {
                viewStack.push(target);
                logger.logMessage('d', "Added new element to the view stack: %s", target);
            }

            // Runs even for a duplicate; getTopElement locks the same monitor, which is reentrant.
            int currState = this.getCurrentState();
            if (EnumIndexer.isMatch(currState, 2) || EnumIndexer.isMatch(currState, 5)) {
                this.pendingUpdate = true;
            }
        }
    }

    /**
     * Removes elements whose hashCode matches, from the top down, stopping after the first removed
     * one that is not focusable. With matches A (focusable), B (not focusable), C, both A and B
     * are removed and C stays.
     */
    public synchronized void removeView(int viewHashCode) {

        Iterator iter = viewStack.iterator();

        while (iter.hasNext()) {
            HookTarget target = (HookTarget) iter.next();
            if (target.hashCode() == viewHashCode) {
                iter.remove();
                logger.logMessage('d', "Removed view element from stack: %s", target);
                if (!target.isFocusable()) {
                    break;
                }
            }
        }

    }

    public int getCurrentState() {
        return detached ? 6 : getTopElement().getFlags();
    }

    /**
     * getActiveViews returns its elements bottom-first, so with A on top of B the text is "[ B , A
     * , ]"; it also drops detached elements from viewStack.
     */
    public String describeStack() {
        ArrayDeque stack = getActiveViews();
        StringBuilder stringBuilder = new StringBuilder(100);
        stringBuilder.append("[");
        Iterator iter = stack.iterator();

        while (iter.hasNext()) {
            ViewSource it = (HookTarget) iter.next();
            stringBuilder.append(" ");
            stringBuilder.append(it.getClassName());
            stringBuilder.append(" ,");
        }

        return stringBuilder.append(" ]").toString();
    }

    /**
     * Returns the activity of the nearest element to the top that has one, or null.
     */
    public synchronized Activity getTopActivity() {
        Iterator iter = viewStack.iterator();

        while (iter.hasNext()) {
            HookTarget elem = (HookTarget) iter.next();
            if (elem.getActivity() != null) {
                return elem.getActivity();
            }
        }

        return null;
    }

    /**
     * Prefers the SessionIdProvider id and falls back to the simple class name when that id is
     * null or empty; null when there is no activity.
     */
    public synchronized String getTopActivityName() {
        String name = null;
        Activity activity = getTopActivity();
        if (activity != null) {
            if (activity instanceof SessionIdProvider) {
                name = ((SessionIdProvider) activity).getSessionId();
            }

            if (TextUtils.isEmpty(name)) {
                name = activity.getClass().getSimpleName();
            }
        }

        return name;
    }

    /**
     * Null when there is no activity, window or decor view.
     */
    public synchronized View getRootView() {
        View rootView = null;
        Activity activity = getTopActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            Logger2 viewUtilsLogger = ViewUtils.LOG;
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    rootView = decorView.getRootView();
                }
            }
        }

        return rootView;
    }

    /**
     * Walks from the top, removing detached elements from viewStack and collecting attached ones,
     * and stops after the first attached element that is not hooked. Each push puts the element at
     * the head, so the result is reversed: top A then B gives B first.
     */
    public synchronized ArrayDeque getActiveViews() {
        ArrayDeque activeWindows = new ArrayDeque();
        Iterator iter = viewStack.iterator();

        HookTarget hierarchy;
        while (iter.hasNext()) {
            hierarchy = (HookTarget) iter.next();
            if (!hierarchy.isAttached()) {
                iter.remove();
            } else {
                activeWindows.push(hierarchy);
                if (!hierarchy.isHooked()) {
                    break;
                }
            }
        }

        return activeWindows;
    }

    public VersionedKey getLastFragmentInfo() {
        VersionedKey fragmentInfo = emptyInfo;
        List<VersionedKey> fragments = this.fragmentInfos;
        // The last entry is the most recently resumed fragment; a null entry there yields
        // emptyInfo.
        if (!ConfigurationProcessor.isNullOrEmpty(fragments)) {
            if (fragments.get(fragments.size() - 1) != null) {
                fragmentInfo = fragments.get(fragments.size() - 1);
            }
        }

        return fragmentInfo;
    }

    @Override
    public void onResumed(String fragmentName, EventData eventData) {
        // System fragments are never recorded.
        if (Boolean.TRUE.equals(eventData.getProperty("isSystemComponent"))) {
            logger.logMessage('w', "Fragment %s wont be added to currFragmentData as it is a system fragment", fragmentName);
            return;
        }

        Map<String, Object> properties = eventData.properties;
        Object flutterViewId = properties.get("flutterViewId");
        Object composeViewId = properties.get("composeViewId");
        // A missing or non-Integer id becomes -1.
        VersionedKey fragmentInfo = new VersionedKey(fragmentName,
                flutterViewId instanceof Integer ? (Integer) flutterViewId : -1,
                composeViewId instanceof Integer ? (Integer) composeViewId : -1);
        fragmentInfos.add(fragmentInfo);
    }

    @Override
    public void onPaused(String fragmentName, EventData eventData) {
        Map<String, Object> properties = eventData.properties;
        Object flutterViewId = properties.get("flutterViewId");
        Object composeViewId = properties.get("composeViewId");
        VersionedKey fragmentInfo = new VersionedKey(fragmentName,
                flutterViewId instanceof Integer ? (Integer) flutterViewId : -1,
                composeViewId instanceof Integer ? (Integer) composeViewId : -1);
        // Removal depends on VersionedKey's equals matching the key built in onResumed;
        // List.remove drops only the first equal entry.
        fragmentInfos.remove(fragmentInfo);
    }

    @Override
    public void onDestroyed(String name, EventData params) {
    }
}
