/*
 * Tracks a stack of pushed views, a list of root views and a list of overlays, and keeps
 * accessibility traversal order and focus in step with them. Show, push, pop and refresh run
 * behavior hooks over node trees, then call rebuild and, except for show, post a delayed focus
 * request. rebuild walks the topmost stacked view, or every root when the stack is empty,
 * depth-first, and chains the collected views so each is traversed after the one before it. One
 * lazily created shared instance is reached through instance, empty or holder.
 */
package accessibility3

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import app.init.ScannerPlatform.Companion.applyAccessibility
import app.init.ScannerPlatform.Companion.hideFromAccessibility
import app.config.ui.ViewRegistry
import app.config.ui2.PopupDialogComponent
import app.controls.OverlayViews
import app.view.state.Disposable
import app.view.state.ViewNode
import app.widget.PanelHost

class FocusManager {

    /**
     * The last element is the active view; rebuild and requestFocus look only at it.
     */
    val stack = mutableListOf<ViewNode>()
    /**
     * Roots stand in for the active view whenever the stack is empty.
     */
    val roots = mutableListOf<ViewNode>()
    val overlays = mutableListOf<ViewNode>()

    var pending  = false

    fun showView(view: ViewNode) {
        applyAccessibility(view, true)
        applyRecursively(view)
        finishRecursively(view)
        rebuild()
    }

    fun pushView(view: ViewNode) {
        // A view already on the stack is ignored, so each view appears at most once.
        if (stack.contains(view))
            return
        // Behaviors of roots, overlays and every registered view are cleared before the new view
        // is stacked.
        clear()
        view.behavior?.reset()
        stack.add(view)
        finishRecursively(view)
        rebuild()
        requestFocus(view)
    }

    fun popView(view: ViewNode) {

        if (!stack.contains(view))
            return

        view.behavior?.clear()
        stack.remove(view)

        // The view beneath the removed one becomes active and is reset; with none left, every root
        // is re-applied instead.
        val parent = stack.lastOrNull()
        if (parent != null) {
            parent.behavior?.reset()
            finishRecursively(parent)
        } else {
            for (r in roots) {
                applyAccessibility(r, true)
                applyRecursively(r)
                finishRecursively(r)
            }
        }
        rebuild()
        requestFocus()
    }

    fun refresh() {
        // Modal popup dialogs and overlays whose view is not visible are skipped.
        val list = overlays
            .filter {
                !(it is PopupDialogComponent && it.modal) &&
                        it.view?.visibility == View.VISIBLE
            }
        for (ch in list) {
            ch.behavior?.notifyChange()
        }
        for (r in roots) {
            finishRecursively(r)
        }
        rebuild()
        requestFocus()
    }

    // Moves accessibility focus to the first focusable node after a short delay.
    fun requestFocus(anchor: ViewNode? = null) {

        val current = anchor ?: stack.lastOrNull()

        // With an empty stack and no anchor, the first root that yields a focusable node wins, and
        // only one request is posted.
        if (current == null) {
            for (r in roots) {
                findFocusable(r)?.let {
                    // The view is read when the callback runs a second later, so a node whose view
                    // is null by then gets no focus.
                    Handler(Looper.getMainLooper()).postDelayed({
                        it.view?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                    }, 1000)
                    return
                }
            }
            return
        }

        val target = findFocusable(current)
        if (target != null)
            Handler(Looper.getMainLooper()).postDelayed({
                target.view?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            }, 1000)
    }

    fun addOverlay(view: ViewNode) {
        if (overlays.contains(view))
            return

        overlays.add(view)
    }

    fun removeOverlay(view: ViewNode) {
        if (overlays.contains(view)) {
            overlays.remove(view)
        }
    }

    // Only the topmost stacked view is traversed; without one, all roots are.
    fun rebuild() {
        val visibleRoots =
            stack.lastOrNull()?.let { listOf(it) } ?: roots

        val ordered = visibleRoots
            .map { collectOrdered(it) }
            .flatten()

        linkTraversalOrder(ordered)
    }

    private fun collectOrdered(node: ViewNode): List<ViewNode> {

        val result = mutableListOf<ViewNode>()

        // A node joins the order only if it is important for accessibility and visible, but its
        // children are walked either way.
        if (isAccessibilityFocusable(node)) result += node

        val children =
            node.children
        // Candidates sort by ascending count and precede other children, which keep their order;
        // counts 3, 1 and 0 yield 1, then 3, then 0.
        val sorted =
            children.filter { isFocusableCandidate(it) }
            .sortedBy { it.behavior?.properties?.count }

        val rest =
            children.filterNot { isFocusableCandidate(it) }

        for (child in (sorted + rest)) {
            result += collectOrdered(child)
        }
        return result.toList()
    }

    private fun findFocusable(node: ViewNode): ViewNode? {

        // A panel host with a non-empty description and mode 1 is returned before its visibility
        // is checked.
        if (node.view is PanelHost) {
            if (!node.view?.contentDescription.isNullOrEmpty()
                && node.behavior?.properties?.mode == 1) {
                if (isAccessibilityFocusable(node)) {
                    return node
                }
            }
        }

        if (!node.isVisible) return null

        val children =
            node.children
        val sorted =
            children.filter { isFocusableCandidate(it) }
            .sortedBy { it.behavior?.properties?.count }

        // A node without children is its own focus target.
        val first = sorted.firstOrNull()
                ?: children.firstOrNull() ?: return node

        // Only a visible child is searched further; a hidden one is returned as it is.
        if (first.isVisible)
            return findFocusable(first)

        return first
    }

    private fun isFocusableCandidate(node: ViewNode): Boolean {
        // A missing behavior or properties counts as zero, so that child is not a candidate.
        val count = node.behavior?.properties?.count ?: 0
        return count != 0
    }

    private fun isAccessibilityFocusable(node: ViewNode) : Boolean {
        return node.view?.importantForAccessibility == View.IMPORTANT_FOR_ACCESSIBILITY_YES
                && node.view?.visibility == View.VISIBLE
    }

    fun applyRecursively(node: ViewNode) {
        node.behavior?.apply()
        node
            .items
            .forEach {
                // Walks items rather than children; an item that is not a ViewNode makes the cast
                // throw.
                applyRecursively(it as ViewNode)
            }
    }

    private fun finishRecursively(node: ViewNode) {
        (node.behavior as? Disposable)?.dispose()
        node
            .items
            .forEach {
                finishRecursively(it as ViewNode)
            }
    }

    fun clear() {
        for (r in roots) r.behavior?.clear()
        for (ch in overlays) ch.behavior?.clear()
        // Both registries are copied to lists first, so clear hooks run over a snapshot.
        for (ch in ViewRegistry.instance.views.values.toList()) ch.behavior?.clear()
        for (ch in OverlayViews.overlayViews.keys.toList()) ch.behavior?.clear()
    }

    // Chains the traversal order so each view is visited after the previous one.
    private fun linkTraversalOrder(views: List<ViewNode>) {
        var previous: ViewNode? = null

        for (node in views) {

            if (previous != null) {
                val prevView = previous.view
                if (prevView != null) {

                    // A view without an id gets a generated one so the next view can name it; for
                    // A, B, C, B follows A and C follows B.
                    val prevId =
                        if (prevView.id == View.NO_ID) {
                            val newId = View.generateViewId()
                            prevView.id = newId
                            newId
                        } else {
                            prevView.id
                        }

                    val nextView = node.view
                    nextView?.setAccessibilityTraversalAfter(prevId)
                }
            }
            // If the previous view is null, the following node is left unlinked.
            previous = node
        }
    }

    companion object {

        /**
         * Volatile makes the double-checked creation in instance publish a fully built object.
         */
        @Volatile
        private var instance: FocusManager? = null

        @JvmField
        val holder = java.util.function.Supplier { instance() }

        @JvmStatic
        fun empty(): FocusManager = instance()

        fun instance(): FocusManager {
            var current = instance
            if (current == null) {
                synchronized (this) {
                    current = instance
                    if (current == null) {
                        current = FocusManager()
                        instance = current
                    }
                }
            }
            return current!!
        }

        @JvmStatic
        fun prepareView(view: ViewNode) {

            // Hides the view, then applies accessibility with false.
            hideFromAccessibility(view)

            applyAccessibility(
                view,
                false
            )
        }
    }
}
