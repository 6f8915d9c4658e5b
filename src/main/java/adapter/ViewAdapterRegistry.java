package adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.agent.ActivityEventListener;
import app.agent.ActivityStateListener;
import app.config4.Config;
import app.config4.ConfigConsumer;
import app.config4.RemoteConfig;
import app.element.ActivityTracker;
import app.events5.ActionType;
import app.events5.EventBus2;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.traversal.NodeVisitor;
import app.traversal.Traversals;
import scheduler.Dispatcher;
import webview.client.EventTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/** An object that coordinates adapters */
public final class ViewAdapterRegistry
implements FocusLostHandler,
	ActivityEventListener, ActivityStateListener, ConfigConsumer {

	public static final Logger2 LOG = LoggerProvider.getLogger(ViewAdapterRegistry.class);

	public final ScanVisitor scanner;
	/**
	 * Order matters: findAdapter returns the first adapter whose supports accepts the class.
	 */
	public final ArrayList<ViewAdapterContract> adapters;

	public ViewAdapterRegistry(
		EventBus2 sink,
		Dispatcher bridge,
		EventTracker tracker,
		ActivityTracker config) {
		scanner = new ScanVisitor();
		adapters = new ArrayList();
		// register default available adapters
		adapters.add(new EditTextAdapter(sink, config));
		adapters.add(new WebViewAdapter(tracker, bridge));

		adapters.add(new HashSetViewAdapter());
	}

	/**
	 * Returns null when no adapter supports the type.
	 */
	public final ViewAdapterContract findAdapter(Class<?> type) {
		for (ViewAdapterContract adapter : adapters) {
			if (adapter.supports(type)) {
				return adapter;
			}
		}

		return null;
	}

	public final class ScanVisitor
	extends NodeVisitor.ViewVisitor {

		@Override
		public final int visitView(View view) {
			// Every supporting adapter adapts the view, unlike findAdapter, which stops at the
			// first match.
			for (ViewAdapterContract adapter : adapters) {
				if (adapter.supports(view.getClass()) && adapter.adapt(view)) {
					LOG.logMessage('i', "View adapted type:%s hash:%d", view.getClass().getSimpleName(), view.hashCode());
				}
			}
			return 1;
		}
	}

	@Override
	public final boolean onFocusLost(View view) {
		boolean result;
		ViewAdapterContract adapter = findAdapter(view.getClass());
		// Focus loss calls adapt here, not the adapter's onFocusLost. The result is true only when
		// adapt accepted the view.
		if (adapter != null && (result = adapter.adapt(view))) {
			LOG.logMessage('i', "view adapted type:%s hash:%d", view.getClass().getSimpleName(), view.hashCode());
		} else {
			result = false;
		}
		return result;
	}

	@Override
	public final void onActivityTitled(Activity activity, String name) {
		final Object[] args = new Object[] {};
		LOG.logMessage('d', "onActivityAppear", args);
	}

	@Override
	public final void onActivityPaused(Activity paused) {
		// Only the focused view of the pausing activity is reported, through the adapter's
		// onFocusLost.
		View view = paused.getCurrentFocus();
		if (view == null) {
			return;
		}

		// get adapter
		ViewAdapterContract adapter = findAdapter(view.getClass());
		if (adapter != null) {
			adapter.onFocusLost(view);
		}
	}

	@Override
	public final void onActivityNamed(Activity activity, String title) {
	}

	@Override
	public final void onActivityCreated(Activity activity) {
		Window window = activity.getWindow();
		View rootView = null;
		if (window != null) {
			View decorView = window.getDecorView();
			if (decorView != null) {
				// Scans from the decor view's root so the whole window hierarchy is visited. A
				// root that is not a ViewGroup is skipped.
				rootView = decorView.getRootView();
			}
		}
		if (rootView instanceof ViewGroup) {
			ViewGroup rootContent = (ViewGroup)rootView;
			// One array serves both log lines. The end time overwrites the start time.
			final Object[] formatArgs = new Object[] {System.currentTimeMillis()};
			LOG.logMessage('i', "begin views scanning started at %d", formatArgs);
			Traversals.forViews();
			new Traversals.RecursiveWalker<View>().walk(rootContent, scanner);
			formatArgs[0] = System.currentTimeMillis();
			LOG.logMessage('i', "view scanning ended at %d", formatArgs);
		}
	}

	@Override
	public final void onActivityResumed(Activity resumed) {
	}

	@Override
	public final void onActivityStopped(Activity activity) {
	}

	@Override
	public final void onReset() {
	}

	@Override
	public final void applyConfiguration(Config config) {
		// Excluding SetText removes the EditText adapter for good. A later config without the
		// exclusion does not add it back.
		HashSet<ActionType> excludedActions = RemoteConfig.parseFeatures(config.getCollection("excludedActions", Collections.emptyList()));
		if (excludedActions.contains(ActionType.SetText)) {
			// remove the edit text adapter from active adapters
			 Iterator<ViewAdapterContract> iterator = adapters.iterator();
			 while (iterator.hasNext()) {
				 if (iterator.next() instanceof EditTextAdapter) {
					 iterator.remove();
				 }
			 }
		}
	}

	@Override
	public final HashSet getDependencies() {
		return Config.DEPENDENCIES;
	}
}
