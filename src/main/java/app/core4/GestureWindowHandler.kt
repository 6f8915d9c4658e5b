/*
 * Intercepts an activity's window events by replacing its Window.Callback with an inner wrapper
 * that forwards each call to the previous callback. On attach, an existing wrapper is removed
 * first so that wrappers do not stack. Touches are fed to the gesture and scale detectors and
 * posted to the event bus before they are forwarded. Focus changes are posted as ToggleState, and
 * started action modes go to the action mode listener.
 */
package app.core4

import android.app.Activity
import android.view.ActionMode
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.SearchEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import app.log.Logger2
import app.polynomial.EventBus2
import app.queue2.ActivityAttachListener
import app.state2.ToggleState
import app.state2.TouchEventWrapper
import app.stats.ActionModeListener
import unnamed.MessageUtils

internal class GestureWindowHandler(
	val actionModeHandler: ActionModeListener,
	val gestureDetector: GestureDetector,
	val scaleDetector: ScaleGestureDetector,
	val eventBus: EventBus2,
) : ActivityAttachListener {
	/**
	 * The is-check matches a wrapper made by any handler instance, so reattaching swaps the older
	 * wrapper out instead of nesting a new one around it. Without this step, each attach would add
	 * another layer and every touch would be handled once per layer.
	 */
	fun wrapWindowCallback(activity: Activity) {
		if (activity != null) {
			val window = activity.window
			val callback = window.callback
			if (callback is WindowCallbackWrapper) {
				window.callback = callback.delegate
			}
		}
		val window = activity.window
		val callback = window.callback
		// The callback read here is the one left after unwrapping, so the new wrapper forwards to
		// it.
		window.callback =
				WindowCallbackWrapper(
					callback)
	}
	override fun onActivityAttached(activity: Activity) {
		wrapWindowCallback(activity)
	}
	/**
	 * A throwable from either detector or from the bus is caught and logged, so dispatchTouchEvent
	 * still forwards the event to the original callback.
	 */
	fun handleTouch(event: MotionEvent) {
		try {
			gestureDetector.onTouchEvent(event)
			scaleDetector.onTouchEvent(event)
			eventBus.post(
					TouchEventWrapper(
						event))
		}catch (error: Throwable) {
			// The shared logger is created lazily on the first failure.
			if (Logger2.instance == null) {
				Logger2.instance = Logger2()
			}
			val logger = Logger2.instance
			logger!!.logError(MessageUtils.decode(2, buildString {
						
			}), error)
		}
	}
	internal inner class WindowCallbackWrapper(
		val delegate: Window.Callback,
	) : Window.Callback {
		override fun dispatchGenericMotionEvent(event: MotionEvent): Boolean {
			return delegate.dispatchGenericMotionEvent(
					event)
		}
		override fun dispatchKeyEvent(event: KeyEvent): Boolean {
			return delegate.dispatchKeyEvent(
					event)
		}
		override fun dispatchKeyShortcutEvent(event: KeyEvent): Boolean {
			return delegate.dispatchKeyShortcutEvent(
					event)
		}
		override fun dispatchPopulateAccessibilityEvent(event: AccessibilityEvent): Boolean {
			return delegate.dispatchPopulateAccessibilityEvent(
					event)
		}
		/**
		 * handleTouch runs first, so the detectors and the bus see every touch even when the
		 * delegate consumes it; the return value comes from the delegate alone.
		 */
		override fun dispatchTouchEvent(event: MotionEvent): Boolean {
			handleTouch(
					event)
			return delegate.dispatchTouchEvent(
					event)
		}
		override fun dispatchTrackballEvent(event: MotionEvent): Boolean {
			return delegate.dispatchTrackballEvent(
					event)
		}
		override fun onActionModeFinished(mode: ActionMode) {
			delegate.onActionModeFinished(mode)
		}
		override fun onActionModeStarted(mode: ActionMode) {
			// The listener is told only after the delegate has handled the start.
			delegate.onActionModeStarted(mode)
			actionModeHandler.handleActionMode(mode)
		}
		override fun onAttachedToWindow() {
			delegate.onAttachedToWindow()
		}
		override fun onContentChanged() {
			delegate.onContentChanged()
		}
		override fun onCreatePanelMenu(featureId: Int, menu: Menu): Boolean {
			return delegate.onCreatePanelMenu(
					featureId, menu)
		}
		override fun onCreatePanelView(featureId: Int): View? {
			return delegate.onCreatePanelView(
					featureId)
		}
		override fun onDetachedFromWindow() {
			delegate.onDetachedFromWindow()
		}
		override fun onMenuItemSelected(featureId: Int, item: MenuItem): Boolean {
			return delegate.onMenuItemSelected(
					featureId, item)
		}
		override fun onMenuOpened(featureId: Int, menu: Menu): Boolean {
			return delegate.onMenuOpened(
					featureId, menu)
		}
		override fun onPanelClosed(featureId: Int, menu: Menu) {
			delegate.onPanelClosed(
					featureId, menu)
		}
		override fun onPreparePanel(featureId: Int, view: View?, menu: Menu): Boolean {
			return delegate.onPreparePanel(
					featureId, view, menu)
		}
		override fun onSearchRequested(): Boolean {
			return delegate.onSearchRequested()
		}
		override fun onSearchRequested(searchEvent: SearchEvent): Boolean {
			return delegate.onSearchRequested(
					searchEvent)
		}
		override fun onWindowAttributesChanged(attrs: WindowManager.LayoutParams) {
			delegate.onWindowAttributesChanged(
					attrs)
		}
		override fun onWindowFocusChanged(hasFocus: Boolean) {
			// Focus state is posted to the bus before the delegate is notified.
			eventBus.post(
					ToggleState(
						hasFocus))
			delegate.onWindowFocusChanged(
					hasFocus)
		}
		override fun onWindowStartingActionMode(callback: ActionMode.Callback): ActionMode? {
			return delegate.onWindowStartingActionMode(
					callback)
		}
		override fun onWindowStartingActionMode(callback: ActionMode.Callback, type: Int): ActionMode? {
			return delegate.onWindowStartingActionMode(
					callback, type)
		}
	}
}
