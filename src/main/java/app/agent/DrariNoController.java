package app.agent;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.biometric.s0_2;

import agent.FragmentIdHolder;
import app.config4.Config;
import app.config4.ConfigConsumer;
import app.element.ActivityTracker;
import app.element.ElementResolver;
import app.element.ServiceLocator;
import app.events5.EventBus2;
import app.events5.EventData;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.masking.util.ViewUtils;
import app.monitor2.GestureTracker;
import app.reflect.ReflectionHelper;
import app.window.ActivityWindowCallback;
import app.drarino.HookException;
import app.drarino.HookTarget;
import app.drarino.LayoutListeners;
import app.drarino.DrariNo;
import app.drarino.WindowRootViews;
import color.ColorUtils;
import scheduler.SessionEvents;
import app.compose.ComposeViewIdProvider;
import tasks.ExceptionWrapperRuntime;
import tasks.TaskAlreadyScheduledException;
import telemetry.Slot;
import enums.EnumIndexer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * Hooks activity, dialog, fragment and Flutter windows and keeps the tracked view stack
 * in sync with the window lifecycle.
 */
public final class DrariNoController implements
		ActivityEventListener,
		ActivityStateListener,
		FragmentEventListener,
		AppStateListener,
		SessionListener,
		ScreenNameListener,
		ViewFilter,
		ConfigConsumer {

	/**
	 * Logger shared by the static helpers as well as the instance methods.
	 */
	public static final Logger2 LOG = LoggerProvider.getLogger(DrariNoController.class);

	public final Object lock = new Object(); // lock for blocking activity change while another activity is being processed

	public final WindowRootViews windowManagerResolver;

	public final DrariNo windowHooker;
	public final ActivityTracker viewStack;
	public final LayoutListeners windowMonitor;
	public final CrashViewProvider sensitiveScreenChecker;
	public final EventBus2 eventHub;
	public final SessionEvents taskScheduler;
	public final ElementResolver elementFactory;
	public final FragmentEventNotifier hookOptions;

	/**
	 * Written by onOpen and read by lifecycle callbacks without holding the lock. Nothing in this
	 * class sets it back to true once it is cleared.
	 */
	public volatile boolean monitoringEnabled = true;

	/**
	 * Mirrors the recoverFromWindowOverwrite config value. applyConfiguration starts or stops the
	 * window listener only when this value changes.
	 */
	public boolean recoverFromOverwrite = false;

	public DrariNoController(
			final ActivityTracker viewStack,
			final DrariNo windowHooker,
			final WindowRootViews windowManagerResolver,
			final VisibilityListener activityCallback,
			final LayoutListeners windowMonitor,
			final CrashViewProvider sensitiveScreenChecker,
			final EventBus2 eventHub,
			final SessionEvents taskScheduler,
			final ElementResolver elementFactory,
			final FragmentEventNotifier hookOptions
	) {
		this.windowHooker = windowHooker;
		this.windowManagerResolver = windowManagerResolver;
		this.viewStack = viewStack;
		this.windowMonitor = windowMonitor;
		this.sensitiveScreenChecker = sensitiveScreenChecker;
		this.eventHub = eventHub;
		this.taskScheduler = taskScheduler;

		this.windowHooker.activityCallback = activityCallback;
		// Fragment lifecycle callbacks from the hook are routed back to this controller.
		this.windowHooker.fragmentLifecycleCallback = this;
		this.elementFactory = elementFactory;
		this.hookOptions = hookOptions;

		// An ActivityLoaded event hooks the activity only when it is not already the top of the
		// view stack, so a repeated load of the same activity is not pushed twice.
		eventHub.addListener(EventBus2.EventType.ActivityLoaded, new EventBus2.Listener() {
			@Override public final void onEvent(final EventData event) {
				final Activity activity = (Activity) event.properties.get("ActivityLoaded");
				final Activity top = DrariNoController.this.viewStack.getTopActivity();
				if (top == null || !top.equals(activity)) {
					DrariNoController.this.hookActivity(activity);
				}
			}
		});
	}

	/**
	 * Resolves the slot from the window of the fragment view's Activity. A view whose context is
	 * not an Activity yields an empty Slot.
	 */
	public static Slot getFragmentElement(final EventData args) {
		final View rootView = args.view;
		if (rootView != null
				&& rootView.getContext() instanceof Activity) {
			return DrariNoController.resolveElement(((Activity) rootView.getContext()).getWindow(), args);
		}
		else {
			DrariNoController.LOG.logMessage('e', "Couldn't get FragmentView Element on Fragment: %s",
					args.name);
			return new Slot();
		}
	}

	/**
	 * A FlutterView is keyed by its view hash as kind 1, the same kind resolveElement uses for
	 * Flutter ids.
	 */
	public static Slot getFlutterViewElement(final View tag) {
		if (tag != null) {
			return new Slot(ViewUtils.getViewHash(tag), -1, 1, tag);
		}
		else {
			DrariNoController.LOG.logMessage('e', "Couldn't get FlutterView Element on view: %s with id: %s",
					tag == null ? null : tag.getClass().getSimpleName(),
					tag == null ? null : ViewUtils.getViewHash(tag));
			return new Slot();
		}
	}

	/**
	 * Picks the slot kind in order of precedence: a FragmentIdHolder context (kind 1), then a
	 * ComposeViewIdProvider context (kind 2), then the flutterViewId and composeViewId event
	 * properties, and otherwise kind 0 with both ids set to -1. Only a Window whose context is an
	 * Activity is inspected, so any other tag goes straight to the event data.
	 */
	public static Slot resolveElement(final Object tag, final EventData eventData) {
		final Context ctx = tag instanceof Window && ((Window) tag).getContext() instanceof Activity ? ((Window) tag).getContext() : null;
		if (ctx instanceof FragmentIdHolder) {
			DrariNoController.LOG.logMessage('d', "FullscreenFlutter has been detected on the original Context, returning the object as FullscreenFlutter");
			final int fragmentHash = ((FragmentIdHolder)ctx).getFragmentId();
			return new Slot(fragmentHash, -1, 1, tag);
		}
		else if (ctx instanceof ComposeViewIdProvider) {
			DrariNoController.LOG.logMessage('d', "ShoshaScreen has been detected on the original Context, returning the object as ShoshaScreen");
			final int viewHash = ((ComposeViewIdProvider)ctx).getComposeViewId();
			return new Slot(-1, viewHash, 2, tag);
		}
		else if (eventData != null) {
			// A missing or non-Integer property counts as -1, which means absent.
			final int flutterTag = eventData.properties.get("flutterViewId") instanceof Integer ? (Integer) eventData.properties.get("flutterViewId") : -1;
			if (flutterTag != -1) {
				return new Slot(flutterTag, -1, 1, tag);
			}
			final int composeTag = eventData.properties.get("composeViewId") instanceof Integer ? (Integer) eventData.properties.get("composeViewId") : -1;
			if (composeTag != -1) {
				return new Slot(-1, composeTag, 2, tag);
			}
		}

		return new Slot(-1, -1, 0, tag);
	}


	/*
	 * Hooks the activity's window (unless the screen is sensitive), starts listening to its
	 * decor view and pushes the resolved element onto the view stack.
	 */
	public final void hookActivity(final Activity activity) {
		// This check runs outside the lock. When monitoring is off, it also removes any existing
		// hook from the window.
		if (!DrariNoController.this.canHookActivity(activity)) {
			return;
		}

		synchronized (this.lock) {
			final Slot viewElement = DrariNoController.resolveElement(activity.getWindow(), null);

			final HookTarget element = this.elementFactory.resolve(viewElement);
			if (element != null) {
				// A sensitive screen still gets its decor listener and its stack entry; only the
				// window hook is skipped.
				if (!this.isSensitiveScreen(activity.getLocalClassName())) {
					this.windowHooker.hookTarget(activity, element, this.hookOptions);
				}

				final LayoutListeners monitor = this.windowMonitor;
				// The previous activity listener is unsubscribed first, so only one decor view is
				// watched at a time.
				LayoutListeners.invokeIfActive(monitor.activityListener);
				monitor.activityListener = monitor.new ActivityLayoutListener(activity.getWindow().getDecorView(), activity);
				this.viewStack.pushView(element);
			}
		}
	}

	// Implements ViewFilter
	@Override public final boolean accepts(final View view) {
		// Only FlutterView instances are accepted, matched by class name through reflection.
		if (!ReflectionHelper.isInstanceOf(view, "io.flutter.embedding.android.FlutterView")) {
			return false;
		}
		{
			Boolean isViewDrawn;
			try {
				// A missing method or a non-Boolean result is treated as not yet rendered. That
				// case is only logged, and tracking still goes ahead.
				isViewDrawn = (Boolean) ReflectionHelper.invokeRenderedFrameMethod(view, "io.flutter.embedding.android.FlutterView");
			}
			catch (final ClassCastException exception) {
				DrariNoController.LOG.logThrowable('w', "can't cast to Boolean", exception);

				isViewDrawn = Boolean.FALSE;
			}
			final Boolean flag = isViewDrawn;
			if (Boolean.FALSE.equals(flag)) {
				DrariNoController.LOG.logMessage('e', "Failed tracking FlutterView. trackView has been called before FlutterView has rendered.");
				DrariNoController.LOG.logMessage('s', "Failed tracking FlutterView. trackView has been called before FlutterView has rendered.");
			}
		}

		synchronized (this.lock) {
			final Slot viewElement = DrariNoController.getFlutterViewElement(view);

			final HookTarget element = this.elementFactory.resolve(viewElement);
			if (element != null) {
				this.windowHooker.hookTarget(view, element, this.hookOptions);
				this.viewStack.pushView(element);
			}
			else {
				DrariNoController.LOG.logMessage('e', "Attempting to track FlutterView failed, viewElement is NULL");
			}

			// Returns true for every FlutterView, even when no element could be resolved.
			return true;
		}
	}

	/**
	 * Rebuilds the view stack from the current window roots. Each hooked root is pushed. If an
	 * active old entry covers it, that entry is pushed right after, so it sits above the new one.
	 * An old entry pairs with at most one root because it is removed from the candidates once
	 * matched.
	 */
	public final void verifyNewRoots(final Collection<Object> excluded) {
		Collection<Object> roots;
		final ArrayDeque<HookTarget> newStack = new ArrayDeque<>();

		DrariNoController.LOG.logMessage('v', "In verifyNewRoots: %s", excluded);

		try {
			// If the root stack can't be read, roots stays null and the existing view stack is
			// left untouched.
			roots = this.windowManagerResolver.collectRootViews(this.windowManagerResolver.get());
		}
		catch (final ExceptionWrapperRuntime ex) {
			DrariNoController.LOG.logThrowable('e', ex.getMessage(), ex);
			roots = null;
		}
		catch (final IllegalStateException e) {
			DrariNoController.LOG.logThrowable('e', "Exception when trying to obtain Window root stack from WindowManagerGlobal resolver", e);
			roots = null;
		}

		if (roots != null) {
			final List<HookTarget> activeWindowsInfo = new ArrayList<>();
			// Snapshot of the active entries, taken under the tracker's monitor. The hooking below
			// runs outside that monitor.
			synchronized (this.viewStack) {
				for (final HookTarget stacked : this.viewStack.viewStack) {
					if (stacked.isValid() && stacked.isActive()) {
						activeWindowsInfo.add(stacked);
					}
				}
			}
			for (final Object root: roots) {
				// onDismissed passes the dismissed PopupWindow here so that it is not hooked
				// again.
				if (excluded.contains(root)) {
					DrariNoController.LOG.logMessage('d', "Object %s marked as excluded from hooking, ignoring", root);
					continue;
				}

				HookTarget newElement;
				try {
					newElement = this.hookRoot(root);
				}
				catch (final HookException e) {
					DrariNoController.LOG.logThrowable('e', "Exception when trying to hook object %s", e, root);
					newElement = null;
				}
				if (newElement != null) {
					HookTarget oldElement = null;
					for (int i = 0; i < activeWindowsInfo.size(); i++) {
						final HookTarget candidate = activeWindowsInfo.get(i);
						if (candidate.isCovering(newElement)) {
							oldElement = candidate;
							activeWindowsInfo.remove(i);
							break;
						}
					}
					newStack.push(newElement);
					if (oldElement != null) {
						newStack.push(oldElement);
					}
				}
			}

			final ActivityTracker tracker = this.viewStack;
			synchronized (tracker) {
				// The stack is replaced as a whole under its monitor, so code holding that monitor
				// never sees a partial rebuild.
				tracker.viewStack.clear();
				tracker.viewStack.addAll(newStack);
				ActivityTracker.logger.logMessage('d', "Setting new view stack: %s", newStack);
			}

			// When the state has flag 2 set, a DialogPopup event for the top element's view is
			// sent through the task scheduler rather than dispatched inline.
			if (EnumIndexer.isMatch(this.viewStack.getCurrentState(), 2)) {
				final View dialogRootView = this.viewStack.getTopElement().getView();
				if (dialogRootView != null) {
					final Runnable dialogEvent = new Runnable() {
						@Override public final void run() {
							final EventData dialogPopupProperties = new EventData("Dialog");
							dialogPopupProperties.secondaryView = dialogRootView;
							DrariNoController.this.eventHub.dispatch(EventBus2.EventType.DialogPopup, dialogPopupProperties);
						}
					};
					final SessionEvents.SessionEventType dialog = SessionEvents.SessionEventType.Event;
					try {
						this.taskScheduler.schedule(0L, dialog, dialogEvent, false);
					}
					catch (final TaskAlreadyScheduledException e) {
						DrariNoController.LOG.logThrowable('e', "Could not schedule task for token %s due to exception", e, dialog);
					}
				}
				else {
					DrariNoController.LOG.logMessage('e', "Failed extracting root view from dialog , dropping dialog event");
				}
			}
		}
	}

	/**
	 * Unlike hookActivity, this only re-hooks the window: there is no sensitivity check, no decor
	 * listener and no stack push. Callers check shouldHookActivity first.
	 */
	public final void hookActivityView(final Activity activity) {
		synchronized (this.lock) {
			final Slot viewElement = DrariNoController.resolveElement(activity.getWindow(), null);
			final HookTarget element = this.elementFactory.resolve(viewElement);
			if (element != null) {
				this.windowHooker.hookTarget(activity, element, this.hookOptions);
			}
			else {
				DrariNoController.LOG.logMessage('e', "Attempting to hook Activity %s failed, viewElement is NULL",
						activity.getClass().getSimpleName());
			}
		}
	}

	/**
	 * True only for a non-null activity whose window is not yet hooked, while monitoring is on and
	 * its screen is not sensitive. With monitoring off, canHookActivity also removes the hook as a
	 * side effect.
	 */
	public final boolean shouldHookActivity(final Activity activity) {
		final boolean activityAlreadyHooked = activity != null && DrariNo.isWindowHooked(activity.getWindow());
		return !activityAlreadyHooked &&
				this.canHookActivity(activity) &&
				!this.isSensitiveScreen(activity.getLocalClassName());
	}

	/**
	 * Moves the window listener to this activity's decor view. onDestroyed moves the same
	 * listener, so the latest caller wins.
	 */
	public final void monitorActivityWindow(final Activity activity) {
		if (activity == null) {
			DrariNoController.LOG.logMessage('e', "Starting monitoring activity for window overwrite failed. activity is NULL");
		}
		else if (activity.getWindow() == null || activity.getWindow().getDecorView() == null) {
			DrariNoController.LOG.logMessage('e', "Starting monitoring activity for window overwrite failed. DecorView is NULL");
		}
		else {
			final View rootDecorView = activity.getWindow().getDecorView();
			final String displayName = ColorUtils.getDisplayName(activity);
			final LayoutListeners monitor = this.windowMonitor;
			LayoutListeners.invokeIfActive(monitor.windowListener);
			monitor.windowListener = monitor.new WindowLayoutListener(rootDecorView, displayName);
		}
	}

	/**
	 * A screen counts as sensitive when the checker reports a priority of exactly 5 for a
	 * ScreenInfo that holds only the name.
	 */
	public final boolean isSensitiveScreen(final String name) {
		final GestureTracker.ScreenInfo screenInfo = new GestureTracker.ScreenInfo(name, null, null);
		final boolean sensitive = this.sensitiveScreenChecker.getPriority(screenInfo) == 5;
		if (sensitive) {
			DrariNoController.LOG.logMessage('d', "Screen %s mark as sensitive", name);
		}
		return sensitive;
	}

	public final boolean canHookActivity(final Activity activity) {
		if (activity == null) {
			DrariNoController.LOG.logMessage('d', "activity is null");
			return false;
		}
		else if (!this.monitoringEnabled) {
			final boolean removed = this.windowHooker.unhookWindow(activity.getWindow());
			if (removed) {
				DrariNoController.LOG.logMessage('d', "Soltefen monitoring is down, soltefen window callback removed from activity %s", activity.getLocalClassName());
			}
			return false;
		}
		return true;
	}

	public final HookTarget hookRoot(final Object root) {
		// Resolve the owner of the root: an activity's window, the dialog behind a window callback, or the root itself
		Object scope;
		if (root instanceof Activity) {
			scope = ((Activity) root).getWindow();
		}
		else if (root instanceof Window) {
			// A dialog's window callback is normally the Dialog itself. Otherwise s0_2.i is asked
			// for an owner, and a callback wrapped in ActivityWindowCallback is unwrapped once and
			// checked the same way. Anything else falls back to the root.
			Window.Callback callback = ((Window) root).getCallback();
			scope = callback;
			if (!(scope instanceof Dialog)) {
				final Object owner = s0_2.i(callback);
				if (owner instanceof Dialog) {
					scope = owner;
				}
				else if (scope instanceof ActivityWindowCallback) {
					callback = ((ActivityWindowCallback) scope).callback;
					scope = callback;
					if (!(scope instanceof Dialog)) {
						scope = s0_2.i(callback);
						if (!(scope instanceof Dialog)) {
							scope = root;
						}
					}
				}
				else {
					scope = root;
				}
			}
		}
		else {
			scope = root;
		}

		final Slot elementInfo = DrariNoController.resolveElement(scope, null);
		// The last fragment info sets the depth. A positive startIndex wins and sets depth 1.
		// Otherwise a positive endIndex sets depth 2. With neither, the slot keeps its resolved
		// values.
		final int depthLevel = this.viewStack.getLastFragmentInfo().major;
		if (depthLevel > 0) {
			elementInfo.startIndex = depthLevel;
			elementInfo.depth = 1;
		}
		else {
			final int depth = this.viewStack.getLastFragmentInfo().minor;
			if (depth > 0) {
				elementInfo.endIndex = depth;
				elementInfo.depth = 2;
			}
		}
		final HookTarget element = this.elementFactory.resolve(elementInfo);
		// When no element is resolved, hooking is skipped and null is returned, so verifyNewRoots
		// leaves that root out of the new stack.
		if (element != null && this.windowHooker.hookTarget(root, element, this.hookOptions)) {
			DrariNoController.LOG.logMessage('i', "Successfully hooked %s of owner %s", root, scope);
		}
		else {
			DrariNoController.LOG.logMessage('i', "Root %s for scope %s is already hooked", root, scope);
		}
		return element;
	}

	@Override public final void onBackground() {
		if (this.monitoringEnabled) {
			// A full rebuild with no roots excluded.
			this.verifyNewRoots(Collections.<Object>emptySet());
		}
	}

	@Override public final void onForeground() {
		// Above API level O_MR1, with state flag 3 set, the top entry is popped. An empty stack is
		// left as it is.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1 && EnumIndexer.isMatch(this.viewStack.getCurrentState(), 3)) {
			final ActivityTracker tracker = this.viewStack;
			synchronized (tracker) {
				if (!tracker.viewStack.isEmpty()) {
					final HookTarget removed = tracker.viewStack.pop();
					ActivityTracker.logger.logMessage('d', "Removed view element from stack: %s", removed);
				}
			}
		}
	}

	/**
	 * Removal of a Dialog is deferred to the scheduler and keyed by the Dialog's hashCode. Other
	 * wrapped callbacks are removed at once by windowId. A PopupWindow is removed by its own
	 * hashCode, and then the roots are verified again without it. Any other sender is ignored.
	 */
	@Override public final void onEvent(final Object sender) {
		DrariNoController.LOG.logMessage('v', "In onDismissed, sender: %s", sender);
		if (sender instanceof ActivityWindowCallback) {
			final ActivityWindowCallback windowCallbackHolder = (ActivityWindowCallback) sender;
			if (windowCallbackHolder.callback instanceof Dialog) {
				final Runnable task = new RemoveWindowTask(windowCallbackHolder.callback.hashCode());
				final SessionEvents.SessionEventType dialog = SessionEvents.SessionEventType.Event;
				try {
					this.taskScheduler.schedule(0L, dialog, task, false);
				}
				catch (final TaskAlreadyScheduledException e) {
					DrariNoController.LOG.logThrowable('e', "Could not schedule task for token %s due to exception", e, dialog);
				}
			}
			else {
				this.viewStack.removeView(windowCallbackHolder.windowId);
			}
		}
		else if (sender instanceof PopupWindow) {
			this.viewStack.removeView(sender.hashCode());

			if (this.monitoringEnabled) {
				this.verifyNewRoots(Collections.singleton(sender));
			}
		}
	}

	@Override public final void onActivityCreated(final Activity activity) {
		this.hookActivity(activity);
	}

	@Override public final void onActivityPaused(final Activity activity) {
	}

	@Override public final void onActivityResumed(final Activity activity) {
	}

	@Override public final void onActivityStopped(final Activity activity) {
		if (activity.getWindow() != null) {
			// The stack entry is removed by the window's hashCode.
			this.viewStack.removeView(activity.getWindow().hashCode());
		}
	}

	/**
	 * Unhooks only the top activity's window and turns monitoring off. Other hooked windows are
	 * unhooked by canHookActivity the next time it is asked about them.
	 */
	@Override public final void onOpen() {
		DrariNoController.LOG.logMessage('d', "Monitor stops");
		final Activity activity = this.viewStack.getTopActivity();
		if (activity != null) {
			//remove window callback
			this.windowHooker.unhookWindow(activity.getWindow());
		}
		this.monitoringEnabled = false;
	}

	@Override public final void onClose() {
	}

	@Override public final void onReset() {
		// not in use for this controller
	}

	@Override public final void onEvent(final ServiceLocator event) {
	}

	@Override public final void applyConfiguration(final Config configuration) {
		// A missing value defaults to false.
		final boolean configValue = ((Boolean) configuration.getOrDefault(false, "recoverFromWindowOverwrite")).booleanValue();
		if (this.recoverFromOverwrite != configValue) {
			this.recoverFromOverwrite = configValue;
			if (configValue) {
				this.monitorActivityWindow(this.viewStack.getTopActivity());
			}
			else {
				LayoutListeners.invokeIfActive(this.windowMonitor.windowListener);
			}
		}
	}

	@Override public final HashSet getDependencies() {
		return Config.DEPENDENCIES;
	}

	@Override
	public final void onStarted(final String name) {
		// not in use for this controller
	}

	@Override
	public final void onCreated(final String name) {
		// not in use for this controller
	}

	@Override public final void onActivityNamed(final Activity activity, final String name) {
		// not in use for this controller
	}

	@Override public final void onActivityTitled(final Activity activity, final String newTitle) {
		Object[] activityName = {};
		DrariNoController.LOG.logMessage('d', "onActivityAppear", activityName);
		// Re-hooks the window if its hook was lost, then, if recovery is enabled, watches the
		// window for being overwritten.
		if (this.shouldHookActivity(activity)) {
			this.hookActivityView(activity);
		}
		if (this.recoverFromOverwrite) {
			this.monitorActivityWindow(activity);
		}
	}

	@Override public final void onScreenNamed(final String newTitle) {
		final Activity activity = this.viewStack.getTopActivity();
		// A screen name arriving while the top activity's window is no longer hooked means its
		// callback was replaced, so the window is hooked again.
		if (this.shouldHookActivity(activity)) {
			Object[] params = {newTitle, activity.getClass().getSimpleName()};
			DrariNoController.LOG.logMessage('e', "Window callback was overriden on screen %s, rehooking window to last activity %s", params);
			this.hookActivityView(activity);
		}
	}

	@Override public final void onPaused(final String screenName, final EventData info) {
		// not in use for this controller
	}

	/**
	 * The fragment listener is replaced even when no element resolves. The hook target is the
	 * slot's tag, which is the activity window.
	 */
	@Override public final void onResumed(final String screenName, final EventData info) {
		if (this.monitoringEnabled) {
			synchronized (this.lock) {
				final Slot viewElement = DrariNoController.getFragmentElement(info);
				final HookTarget element = this.elementFactory.resolve(viewElement);

				final LayoutListeners monitor = this.windowMonitor;
				LayoutListeners.invokeIfActive(monitor.fragmentListener);
				monitor.fragmentListener = monitor.new FragmentLayoutListener(screenName, info);

				if (element != null) {
					if (!this.isSensitiveScreen(info.name)) {
						this.windowHooker.hookTarget(viewElement.tag, element, this.hookOptions);
					}

					this.viewStack.pushView(element);
				}
			}
		}
	}

	/**
	 * With recovery enabled, the window listener moves to the fragment's secondaryView.
	 */
	@Override public final void onDestroyed(final String screenName, final EventData info) {
		if (this.recoverFromOverwrite) {
			if (info == null) {
				DrariNoController.LOG.logMessage('e', "Starting monitoring fragment for window overwrite failed. EventArgs is NULL");
			}
			else if (info.secondaryView == null) {
				DrariNoController.LOG.logMessage('e', "Starting monitoring fragment for window overwrite failed. EventArgs rootView is NULL");
			}
			else {
				final LayoutListeners monitor = this.windowMonitor;
				LayoutListeners.invokeIfActive(monitor.windowListener);
				monitor.windowListener = monitor.new WindowLayoutListener(info.secondaryView, screenName);
			}
		}
	}


	/**
	 * Captures only the hash, so the scheduled task keeps no reference to the Dialog.
	 */
	public final class RemoveWindowTask implements Runnable {

		public final int windowHash;

		public RemoveWindowTask(final int windowHash) {
			this.windowHash = windowHash;
		}

		@Override public final void run() {
			DrariNoController.this.viewStack.removeView(this.windowHash);
		}
	}

}
