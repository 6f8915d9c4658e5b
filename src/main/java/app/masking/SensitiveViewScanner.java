/*
 * Walks a view tree and collects ElementInfo records for views that must be masked, keeping a
 * per-screen cache so that views found on earlier walks are reported again while they are still
 * shown. collectMasks first replays the cache entries for the screen hash, dropping those whose
 * view was collected, then runs ChildViewVisitor through the traverser. The visitor resolves each
 * view's VisibilityFlags from SensitiveScreenRules, inherits a parent's result where its own is
 * not decisive, and writes sensitive views back into the same cache map. RootViewVisitor applies
 * the same rules without a cache and keeps only views that unmask or are grouped. Both visitors
 * reuse one MaskViewProperty across visits and reset it after each, so one visitor must not run
 * visits concurrently.
 */
package app.masking;

import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import app.agent.CrashViewProvider;
import app.agent.MaskViewProperty;
import app.agent.SensitiveScreenRules;
import unnamed.MessageUtils;
import app.init2.KeyValueCallback;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.traversal.Traversals;
import app.traversal.NodeVisitor;
import app.traversal.NodeVisitor.VisitFlags;
import app.masking.util.ViewPagerFields;
import app.masking.util.ViewUtils;
import agent.VisibilityFlags;
import app.cordova.SkippingFrameLayout;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SensitiveViewScanner
{
	public static final Logger2 logger;

	public final NodeVisitor<View> traverser;
	public final CrashViewProvider maskingConfig;
	/**
	 * Maps screen hash to (view hashCode to weak view and its flags); the weak references let
	 * discarded views be collected and pruned later.
	 */
	public final Map<Integer, Map<Integer, Pair<WeakReference<View>, VisibilityFlags>>> viewCache;
	public final KeyValueCallback detector;

	static
	{
		logger = LoggerProvider.getLogger(SensitiveViewScanner.class);
	}

	public SensitiveViewScanner(Traversals.DepthFirstWalker traverser, CrashViewProvider maskingConfig, HashMap viewCache, KeyValueCallback detector)
	{
		this.traverser = traverser;
		this.maskingConfig = maskingConfig;
		this.viewCache = viewCache;
		this.detector = detector;
	}

	/**
	 * Returns the union of still-shown cached masks and the masks found in this walk, with
	 * explicit passed as the force flag of each ElementInfo. As a side effect, the cache map for
	 * screenHash is created if absent and then filled by the visitor.
	 */
	public final HashSet collectMasks(SensitiveScreenRules options, View view, boolean explicit, int screenHash)
	{
		HashSet masks;
		View cachedView;
		Map table;

		table = viewCache;
		Map<Integer, Pair<WeakReference<View>, VisibilityFlags>> maskedViews = (Map)table.get(screenHash);
		if(maskedViews == null)
		{
			masks = new HashSet();
		}
		else
		{
			masks = new HashSet();
			Iterator<Map.Entry<Integer, Pair<WeakReference<View>, VisibilityFlags>>> iterator = maskedViews.entrySet().iterator();
			while(iterator.hasNext())
			{
				Map.Entry<Integer, Pair<WeakReference<View>, VisibilityFlags>> entry = iterator.next();
				cachedView = ((WeakReference<View>)entry.getValue().first).get();
				if(cachedView == null)
				{
					// A cleared reference means the view was garbage-collected; removing through
					// the iterator avoids a ConcurrentModificationException.
					iterator.remove();
				}
				else if(ViewUtils.isShownOnScreen(cachedView))
				{
					// Cached views that still exist but are not shown stay in the cache and are
					// not reported on this call.
					ElementInfo element = ElementInfo.fromView(
							cachedView, (VisibilityFlags)entry.getValue().second, explicit,
							maskingConfig.isEnabled()
					);
					masks.add(element);
				}
			}
		}
		table = viewCache;
		if(!table.containsKey(screenHash))
		{
			table.put(screenHash, new HashMap());
		}
		// The visitor writes into the very map stored in table, so the views it marks are replayed
		// on the next call for this screen.
		ChildViewVisitor visitor = new ChildViewVisitor(
				maskingConfig, options, (Map)table.get(screenHash),
				explicit, detector
		);
		traverser.walk(view, visitor);
		masks.addAll(visitor.pendingMasks);
		// parentResults holds strong View keys; clearing it after the walk stops the visitor from
		// keeping the tree reachable.
		visitor.parentResults.clear();
		visitor.parentResults = null;

		return masks;
	}
	public static final class ChildViewVisitor extends NodeVisitor.ViewGroupAdapter
	{
		public final KeyValueCallback detector;
		public final SensitiveScreenRules options;
		public final CrashViewProvider config;
		/**
		 * Masks found during this walk; collectMasks copies them into its result afterwards.
		 */
		public final Set<ElementInfo> pendingMasks;
		/**
		 * Grouped views are recorded here in addition to pendingMasks.
		 */
		public final Set<ElementInfo> pendingUnmasks;
		public final Map<Integer, Pair<WeakReference<View>, VisibilityFlags>> viewCache;
		public final boolean forceMask;
		public final MaskViewProperty nodeInfo;
		public final VisitFlags traversalFlags;
		/**
		 * Maps a View to its resolved flags for views that reached the record step; children read
		 * it to inherit a result.
		 */
		public HashMap parentResults;

		/**
		 * Fallback taken by a non-sensitive view that has no recorded parent result.
		 */
		public static final VisibilityFlags defaultResult;

		public ChildViewVisitor(CrashViewProvider config, SensitiveScreenRules options, Map<Integer, Pair<WeakReference<View>, VisibilityFlags>> viewCache, boolean forceMask, KeyValueCallback detector)
		{
			this.detector = detector;
			this.parentResults = new HashMap();
			this.options = options;
			this.config = config;
			this.pendingMasks = Collections.synchronizedSet(new HashSet());
			this.pendingUnmasks = Collections.synchronizedSet(new HashSet());
			this.viewCache = viewCache;
			this.forceMask = forceMask;
			this.nodeInfo = new MaskViewProperty();
			// The traversal flags depend on whether the rules are strict or include an input rule;
			// the second flag is always false.
			boolean col5 = options.strict || options.hasInputRule;
			this.traversalFlags = new VisitFlags(col5, false);
		}

		@Override
		public final VisitFlags getFlags()
		{
			return this.traversalFlags;
		}

		@Override
		public final int visit(Object object, String selector, String index)
		{
			VisibilityFlags parentResult;

			View view = (View)object;
			Object tag;

			MaskViewProperty nodeInfo = this.nodeInfo;
			Object[] list = new Object[1];
			list[0] = "";
			logger.logMessage('d', "view=%s", list);
			if(view != null && view.getVisibility() == 0)
			{
				if(view.getAlpha() == 0)
				{
				}
				else if(view instanceof SkippingFrameLayout)
				{
					// The wrapper's first child is only reported through the detector callback;
					// the wrapper gets no mask and the walk continues with code 3.
					String SENSITIVE_VIEW_DETECT_IGNORE = MessageUtils.newStringBuilder("Ignored child in SensitiveViewDetector : ").append(ViewUtils.describeView(((SkippingFrameLayout)view).getChildAt(0))).toString();
					this.detector.onKeyValue(SENSITIVE_VIEW_DETECT_IGNORE, "SensitiveViewWrapper");
				}
				else
				{
					SensitiveScreenRules options = this.options;
					if(options == null)
					{
						return 1;
					}
					VisibilityFlags result;
					try
					{
						// nodeInfo is one scratch object reused for every view; the finally block
						// resets it even when a rule lookup throws, so the next view starts from
						// the reset state.
						tag = view.getTag();
						nodeInfo.hash = view.hashCode();
						CharSequence clazz = view.getContentDescription();
						nodeInfo.accessibilityLabel = (clazz == null ? null : clazz.toString());
						nodeInfo.viewId = ViewUtils.getViewHash(view);
						nodeInfo.selector = selector;
						nodeInfo.className = view.getClass().getSimpleName();
						nodeInfo.tag = (tag != null ? tag.toString() : null);
						if(view.getBackground() instanceof BitmapDrawable)
						{
							Set<String> tags = nodeInfo.tags;
							if(tags != null)
							{
								tags.add("hasBackgroundBitmapDrawable");
							}
						}
						nodeInfo.contentDescription = ViewUtils.toStringOrNull(view.getTooltipText());
						// The ViewPager check needs reflected fields, so it runs only once
						// ViewUtils.pagerFields reports that reflection is ready.
						if(ViewUtils.pagerFields.reflectionReady && (view instanceof ViewGroup) && ViewPagerFields.viewPagerClass.isInstance(view))
						{
							result = this.getViewPagerInfo(view);
						}
						else
						{
							result = null;
						}
						// A TextView result replaces any ViewPager result, and a null from either
						// path falls back to a plain class-based rule lookup.
						if(view instanceof TextView) {
							result = this.getTextViewInfo(view);
						}
						if(result == null)
						{
							result = options.findVisibility(nodeInfo, view.getClass());
						}
					}
					finally
					{
						this.nodeInfo.reset();
					}
					if(!result.unmask)
					{
						// A view its rules do not mark sensitive takes its parent's recorded
						// result, or else defaultResult; for example, a label inside a recorded
						// sensitive container is masked with the container's flags.
						if(!result.isSensitive)
						{
							ViewParent currentParent = view.getParent();
							View parentView;
							if(currentParent instanceof View)
							{
								View value = (View)currentParent;
								parentView = value;
							}
							else
							{
								parentView = null;
							}
							if(parentView != null)
							{
								parentResult = (VisibilityFlags)this.parentResults.get(parentView);
							}
							else
							{
								parentResult = null;
							}
							result = (parentResult != null) ? parentResult : defaultResult;
						}
						else if(result.sensitiveByDefault)
						{
							// A view that is sensitive only by default defers to its parent's
							// recorded result when one exists, and otherwise keeps its own.
							ViewParent currentParent = view.getParent();
							View parentView;
							if(currentParent instanceof View)
							{
								View value = (View)currentParent;
								parentView = value;
							}
							else
							{
								parentView = null;
							}
							if(parentView != null)
							{
								parentResult = (VisibilityFlags)this.parentResults.get(parentView);
							}
							else
							{
								parentResult = null;
							}
							result = (parentResult == null) ? result : parentResult;
						}
						Map<Integer, Pair<WeakReference<View>, VisibilityFlags>> viewCache = this.viewCache;
						if(!result.isSensitive)
						{
							// A view that ends up not sensitive is dropped from the screen cache,
							// so collectMasks stops replaying it.
							viewCache.remove(view.hashCode());
							return 1;
						}
						boolean hasGroup = result.hasGroup();
						boolean addMask = true;
						if(hasGroup)
						{
							CharSequence text;

							if(view instanceof TextView)
							{
								text = ((TextView)view).getText();
							}
							else
							{
								text = null;
							}
							// grouped views are only masked when they show text on screen
							addMask = !TextUtils.isEmpty(text != null ? text.toString() : null) && result.hasGroup() && ViewUtils.isShownOnScreen(view);
						}
						// Only masked views are cached, but a grouped view with no visible text is
						// still recorded in parentResults below.
						if(addMask)
						{
							CrashViewProvider config = this.config;
							boolean isEnabled = config.isEnabled();
							boolean forceMask = this.forceMask;
							ElementInfo elementInfo = ElementInfo.fromView(view, result, forceMask, isEnabled);
							this.pendingMasks.add(elementInfo);
							if(result.hasGroup())
							{
								ElementInfo groupInfo = ElementInfo.fromView(view, result, forceMask, config.isEnabled());
								this.pendingUnmasks.add(groupInfo);
							}
							// Keyed by hashCode, so a later view with the same hash on this screen
							// replaces the entry.
							viewCache.put(view.hashCode(), new Pair<>(new WeakReference<>(view), result));
						}
						this.parentResults.put(view, result);
						if(hasGroup)
						{
							return 1;
						}
					}
				}
			}

			return 3;

		}

		@Override
		public final SelectorSettings getTextCache()
		{
			return null;
		}

		/**
		 * Refines only a pager that the rules leave neither sensitive nor unmasked; otherwise the
		 * rule result is returned unchanged. The PageTransformer and scroll state are read by
		 * reflection through ViewUtils.pagerFields.
		 */
		public final VisibilityFlags getViewPagerInfo(View view)
		{
			boolean unmask;

			Class clazz = view.getClass();
			VisibilityFlags result = this.options.findVisibility(nodeInfo, clazz);
			if(!(result.isSensitive || result.unmask))
			{
				ViewPagerFields fields = ViewUtils.pagerFields;
				Field pageTransformerField = fields.pageTransformerField;
				Logger2 pagerLogger = ViewPagerFields.LOG;
				Object noOpTransformer = fields.noOpPageTransformer;
				Object pageTransformer = null;
				boolean fetched = false;
				if(pageTransformerField != null)
				{
					try
					{
						pageTransformer = pageTransformerField.get(view);
						fetched = true;
					}
					catch(IllegalAccessException e)
					{
						pagerLogger.logException('e', "IllegalAccessException getting ViewPager PageTransformer", e);
					}
					catch(IllegalArgumentException e)
					{
						pagerLogger.logException('e', "IllegalArgumentException getting ViewPager PageTransformer", e);
					}
				}
				// A missing field or a failed read is treated as the no-op transformer, which
				// leads to masking.
				if(!fetched)
				{
					pagerLogger.logMessage('e', "No ViewPager to fetch PageTransformer, returning Noop");
					pageTransformer = noOpTransformer;
				}
				// a pager is left as resolved when it has no transformer or a custom one while idle
				if(pageTransformer == null)
				{
					unmask = true;
				}
				else if(pageTransformer == noOpTransformer)
				{
					unmask = false;
				}
				else
				{
					// -1 marks an unknown state and remains when the field is missing or the read
					// fails, so only a successful read of 0 leaves the pager as resolved; for
					// example, a custom transformer with state 1 or an unreadable state is masked.
					Integer scrollState = -1;
					Field scrollStateField = fields.scrollStateField;
					if(scrollStateField != null)
					{
						try
						{
							scrollState = scrollStateField.getInt(view);
						}
						catch(IllegalAccessException e)
						{
							pagerLogger.logException('e', "IllegalAccessException getting ViewPager scroll state", e);
						}
						catch(IllegalArgumentException e)
						{
							pagerLogger.logException('e', "IllegalArgumentException getting ViewPager scroll state", e);
						}
					}
					else
					{
						pagerLogger.logMessage('e', "No ViewPager scrollState available retuning unknown state");
					}
					unmask = scrollState.intValue() == 0;
				}
				if(!unmask)
				{
					this.detector.onKeyValue("Masking ViewPager, due to custom transformer in transition state", "ViewPager");
					// These new flags replace the rule result for this pager only, and they are
					// what the caller then caches and records.
					result = new VisibilityFlags(3, 1, false, null, true, false, false, null);
				}
			}
			return result;
		}

		/**
		 * Fills the text-related nodeInfo fields before the rule lookup. An EditText's text is not
		 * copied, so rules can match it only on hint, input type and the other fields; the input
		 * type goes into resourceId as ViewUtils.inputTypeToString renders it.
		 */
		public final VisibilityFlags getTextViewInfo(View view)
		{
			TextView textView = (TextView)view;
			nodeInfo.hint = ViewUtils.toStringOrNull(textView.getHint());
			if(!(view instanceof EditText))
			{
				nodeInfo.text = ViewUtils.toStringOrNull(textView.getText());
			}
			nodeInfo.resourceId = ViewUtils.inputTypeToString(textView.getInputType());
			Class cl = view.getClass();
			VisibilityFlags result = this.options.findVisibility(nodeInfo, cl);
			return result;
		}

		static
		{
			defaultResult = new VisibilityFlags(3, 1, false, null, false, false, false, null);
		}
	}

	/**
	 * Resolves rules like ChildViewVisitor but without the screen cache, the ViewPager check or
	 * the SkippingFrameLayout case, and reports only views whose result unmasks or has a group.
	 */
	public static final class RootViewVisitor extends NodeVisitor.ViewGroupAdapter
	{
		@Override
		public final VisitFlags getFlags()
		{
			return this.traversalFlags;
		}

		@Override
		public final int visit(Object object, String selector, String index)
		{
			VisibilityFlags parentResult;

			View view = (View)object;

			MaskViewProperty nodeInfo = this.nodeInfo;
			Object[] list = new Object[1];
			list[0] = "";
			logger.logMessage('d', "view=%s", list);
			if(view != null && view.getVisibility() == 0)
			{
				if(view.getAlpha() == 0)
				{
				}
				else
				{
					SensitiveScreenRules options = this.options;
					if(options == null)
					{
						return 1;
					}
					VisibilityFlags result;
					try
					{
						nodeInfo.hash = view.hashCode();
						CharSequence clazz = view.getContentDescription();
						nodeInfo.accessibilityLabel = (clazz == null ? null : clazz.toString());
						nodeInfo.viewId = ViewUtils.getViewHash(view);
						nodeInfo.selector = selector;
						nodeInfo.className = view.getClass().getSimpleName();
						nodeInfo.contentDescription = ViewUtils.toStringOrNull(view.getTooltipText());
						if(view.getBackground() instanceof BitmapDrawable)
						{
							Set<String> tags = nodeInfo.tags;
							if(tags != null)
							{
								tags.add("hasBackgroundBitmapDrawable");
							}
						}
						if(view instanceof TextView)
						{
							TextView textView = (TextView)view;
							nodeInfo.hint = ViewUtils.toStringOrNull(textView.getHint());
							if(!(view instanceof EditText))
							{
								nodeInfo.text = ViewUtils.toStringOrNull(textView.getText());
							}
							nodeInfo.resourceId = ViewUtils.inputTypeToString(textView.getInputType());
						}
						Class cl = view.getClass();
						result = options.findVisibility(nodeInfo, cl);
					}
					finally
					{
						this.nodeInfo.reset();
					}
					// A result that neither unmasks nor groups is replaced by the parent's
					// recorded result or by defaultResult; since only unmasking or grouped results
					// are recorded, an inherited parent result always passes the next check.
					if(!result.unmask && !result.hasGroup())
					{
						ViewParent currentParent = view.getParent();
						View parentView;
						if(currentParent instanceof View)
						{
							View value = (View)currentParent;
							parentView = value;
						}
						else
						{
							parentView = null;
						}
						if(parentView != null)
						{
							parentResult = (VisibilityFlags)this.parentResults.get(parentView);
						}
						else
						{
							parentResult = null;
						}
						result = (parentResult == null) ?  defaultResult : parentResult;
					}
					if((result.unmask || result.hasGroup()))
					{
						// Recording the view lets its children inherit this result.
						this.addMask(view, result);
						((Map)this.parentResults).put(view, result);
					}
					return 1;
				}
			}

			return 3;

		}

		/**
		 * Maps a View to its result and holds only unmasking or grouped results.
		 */
		public HashMap parentResults;
		public final Set<ElementInfo> pendingMasks;

		public final CrashViewProvider config;

		public final SensitiveScreenRules options;

		/**
		 * Passed to ElementInfo.fromView as the force flag for every recorded view.
		 */
		public final boolean strict;

		public final MaskViewProperty nodeInfo;

		public final VisitFlags traversalFlags;

		public RootViewVisitor(CrashViewProvider config, SensitiveScreenRules options, boolean strict)
		{
			this.parentResults = new HashMap();
			this.options = options;
			this.config = config;
			this.pendingMasks = Collections.synchronizedSet(new HashSet());
			this.strict = strict;
			this.nodeInfo = new MaskViewProperty();
			boolean col5 = options.strict || options.hasInputRule;
			this.traversalFlags = new VisitFlags(col5, false);
		}

		@Override
		public final SelectorSettings getTextCache()
		{
			return null;
		}

		public static final VisibilityFlags defaultResult;

		static
		{
			defaultResult = new VisibilityFlags(3, 1, false, null, false, false, false, null);

		}

		public final void addMask(View view, VisibilityFlags result)
		{
			// The config's enabled state is read on each call rather than at construction.
			boolean isEnabled = this.config.isEnabled();
			boolean forceMask = this.strict;
			ElementInfo elementInfo = ElementInfo.fromView(view, result, forceMask, isEnabled);
			this.pendingMasks.add(elementInfo);
		}
	}
}
